/*
 * Mixes two kinds of test. Scripted runs read tagged output for whole suits. Direct calls build a
 * world, player or mob without a script and query the mod's helpers. The scripted runs split their
 * output on repeated markers ([state] player lines or item spawns) and compare the pieces before
 * and after a suit piece comes off.
 */
package ru.galrarex.eh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.suits.suit.IronManBase;

/** Suits put on piece by piece, the arc reactor worn alone, and the Iron Man suits' shared rules. */
class SuitsTest {

    /** J4: a full suit fills its slots and passives; Aquaman breathes and sees under water; Hulk is 1.25 tall; a piece off ends it. */
    @Test
    void aFullSuitGrantsItsAbilitiesUntilAPieceComesOff() {
        String flash = Launcher.run("wear eh:flash_helmet\nwear eh:flash_chest\nwear eh:flash_legs\nwear eh:flash_boots\n"
                + "tick 2\ntp 0.5 10 0.5\ntick 40\nstate\n");
        assertTrue(flash.contains("ability1:\"flash_speed\",ability2:\"arm_vortex\",ability3:\"slow_motion\",ability4:\"vibration\""), flash);
        // no_fall 25: the 7 points of a 10-block fall become 1
        assertTrue(flash.contains("[hurt] minecraft:player id=1 amount=1.00 health=19.00 source=fall"), flash);

        // Two stacked water blocks fill the origin column. The chest comes off after the first
        // dump, and 12 ticks pass before the second.
        String aquaman = Launcher.run("setblock 0 0 0 water\nsetblock 0 1 0 water\n"
                + "wear eh:aquaman_chest\nwear eh:aquaman_legs\nwear eh:aquaman_boots\ntick 3\nstate\nframe\n"
                + "unwear chest\ntick 12\nstate\nframe\n");
        // off[0] is the output before any dump, off[1] the full-suit dump with its frame, and
        // off[2] the dump after the chest comes off.
        String[] off = aquaman.split("\\[state\\] player");
        assertTrue(off[1].contains("ability1:\"fast_swimming\",ability2:\"fish_manipulation\",ability3:\"trident_lightning\""), aquaman);
        assertTrue(off[1].contains("effects: effect.minecraft.night_vision") && off[1].contains("Air:300,"), aquaman);
        assertTrue(off[2].contains("effects: none") && !off[2].contains("Air:300,") && !off[2].contains("Fast Swimming"), aquaman);

        // A katana is given and tossed twice, once in the full suit and once with the chest off,
        // giving two item spawns to compare.
        String hulk = Launcher.run("wear eh:professor_hulk_helmet\nwear eh:professor_hulk_chest\nwear eh:professor_hulk_legs\n"
                + "wear eh:professor_hulk_boots\ngive eh:katana\ntick 3\ntoss\nstate\nunwear chest\ngive eh:katana\ntick\ntoss\n");
        assertTrue(hulk.contains("ability1:\"leap\",ability2:\"raise\""), hulk);
        // a tossed item leaves at eye height - 0.3, and the eye scales with the player's size
        String[] drops = hulk.split("\\[spawn\\] minecraft:item id=\\d+ at 0.50 ");
        // The spawn line's y is eye height minus 0.3, so 0.3 is added back. At the usual 1.62 eye
        // height the suit should give about 2.03, and the 0.02 tolerance absorbs the rounding of
        // the two-decimal y.
        double big = Double.parseDouble(drops[1].split(" ")[0]) + 0.3;
        double normal = Double.parseDouble(drops[2].split(" ")[0]) + 0.3;
        assertEquals(1.25, big / normal, 0.02, hulk);
    }

    /** J5: slot 2 of the worn arc reactor sends the TransformMark50 message once per press and switches off. */
    @Test
    void theArcReactorSendsItsMessageAndSwitchesOff() {
        // The key is held for three ticks, released, then pressed again, so two presses must give
        // exactly two messages however long each is held.
        String out = Launcher.run("wear eh:mark50_arc_reactor\ntick\nkey key.ability2 down\ntick 3\nkey key.ability2 up\ntick\n"
                + "key key.ability2 down\ntick 3\n");
        String message = "[chat] Join members.example/suits and get access to early versions of updates and exclusive suits";
        // lines() with equals counts only whole lines that match the message.
        assertEquals(2, out.lines().filter(message::equals).count(), out);
    }

    /** Iron Man's energy is set up on a chest piece that has no tag yet. */
    @Test
    void ironManEnergyIsSetUpOnANewChestPiece() {
        // Built directly without the script runner; the chest slot gets a stack of a bare Item
        // with no tag yet.
        World world = new MinecraftServer().func_241755_D_();
        ServerPlayerEntity player = new ServerPlayerEntity(world, BlockPos.field_177992_a, 0, "Player");
        player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(new Item(new Item.Properties())));
        // Only the abstract members are supplied, each with a placeholder value.
        IronManBase suit = new IronManBase() {
            public String getName() { return "iron_man"; }
            public SuitMaterials getMaterial() { return SuitMaterials.CLOTH; }
            public String getTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) { return ""; }
            public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel model) { return model; }
        };
        // getEnergy must give back the 100 passed here.
        suit.setEnergyTag(player, 100, 10);
        assertEquals(100, suit.getEnergy(player));
    }

    /** Iron Man flight's jump check: a mob standing still is not jumping until it jumps. */
    @Test
    void jumpingIsTheJumpFlag() {
        ZombieEntity zombie = new ZombieEntity(EntityType.field_200725_aD, new MinecraftServer().func_241755_D_());
        // A fresh mob reports false; only after func_70637_d(true) does isJumping turn true.
        assertFalse(EHPlayerHelper.isJumping(zombie));
        zombie.func_70637_d(true);
        assertTrue(EHPlayerHelper.isJumping(zombie));
    }
}
