/*
 * Registers four Suit instances with Suit's registry, then runs each registered suit's own reg
 * step, and finally attaches Suit.ITEMS to the given event bus. FLASH is kept as a shared public
 * instance.
 */
package ru.galrarex.eh.management;

import java.util.Iterator;

import net.minecraftforge.eventbus.api.IEventBus;

import ru.galrarex.eh.suits.Aquaman;
import ru.galrarex.eh.suits.Deathstroke;
import ru.galrarex.eh.suits.Flash;
import ru.galrarex.eh.suits.ProfessorHulk;

public class EHSuits {

    public static final Flash FLASH = new Flash();

    private static void register() {

        Suit.register(new Aquaman());
        Suit.register(new Deathstroke());
        Suit.register(FLASH);
        Suit.register(new ProfessorHulk());
    }

    public static void register(IEventBus eventBus) {
        register();

        // Runs only after register() has added all four suits, and passes each suit to its own reg
        // method.
        Iterator iterator = Suit.SUITS.values().iterator();
        while (iterator.hasNext()) {
            Suit suit = (Suit) iterator.next();
            suit.reg(suit);
        }

        Suit.ITEMS.register(eventBus);
    }

}
