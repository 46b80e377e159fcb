/*
 * Routes Forge player and living events into the mod's power, suit and ability systems, and keeps
 * per-player counters in SyncPlayerData. Most handlers follow one pattern: when the player has a
 * power or wears a full suit, the event goes to each ability in EHAbilities.abilityActive(player).
 * Tick state passes between handlers. onTick counts TICK_SUIT and the power tick, and onUpdate
 * calls onEquip while that power tick is below 1. The static blur offset arrays are filled during
 * ticks while VIBRATION is active and are shared by all players.
 */
package ru.galrarex.eh.event;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.armors.ArmorSuit;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.command.CommandPower;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.items.ItemPistol;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;
import ru.galrarex.eh.sound.EHSounds;
import ru.galrarex.eh.suits.interfaces.ISize;

@Mod.EventBusSubscriber(modid = "eh")

public class CommonEventHandler {
    /**
     * Shared by every player. Only indices 0 to 9 are written, in onTick's END phase while
     * VIBRATION is active, so the last vibrating player to tick sets the values held here.
     */
    public static float[] blurOffsetsX= new float[100];
    public static float[] blurOffsetsY= new float[100];
    public static float[] blurOffsetsZ= new float[100];

    /**
     * Per-update bookkeeping for players: the item-use counter and pistol state, then, for powered
     * or fully suited players, mask and animation counters, animation updates, ability updates,
     * the power update and ability reload countdowns.
     */
    @SubscribeEvent
    public void onUpdate(LivingEvent.LivingUpdateEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            // While an ItemPistol is in either hand, these three player fields are forced back to
            // zero or false on every update.
            if (player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() instanceof ItemPistol || player.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b() instanceof ItemPistol) {
                player.field_70733_aJ = 0;
                player.field_82175_bq = false;
                player.field_110158_av = 0;
            }

            // USING_ITEM_TICK counts consecutive updates while func_184587_cr() is true. When it
            // turns false, the counter is written back to 0 only if it is nonzero, so an idle
            // player causes no repeated set calls.
            if (player.func_184587_cr()){
                SyncPlayerData.getInstance().set(player,EHTags.USING_ITEM_TICK,SyncPlayerData.getInstance().get(player, EHTags.USING_ITEM_TICK)+1);
            }else {
                if (SyncPlayerData.getInstance().get(player, EHTags.USING_ITEM_TICK)!=0)SyncPlayerData.getInstance().set(player, EHTags.USING_ITEM_TICK, 0);
            }
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {

                // MASK_TICK rises by one per update while the mask is open and stops at 100; from
                // 99 it becomes 100 and stays there. Closing the mask drops it straight back to 0.
                if (EHPlayerHelper.isMaskOpen(player)) {
                    if(EHPlayerHelper.getMaskTick(player)<100){
                        SyncPlayerData.getInstance().set(player, EHTags.MASK_TICK, EHPlayerHelper.getMaskTick(player)+1);
                    }
                } else {
                    SyncPlayerData.getInstance().set(player, EHTags.MASK_TICK, 0);
                }

                // While an animation is active, ANIMATION_TICK advances every update.
                // ANIMATION_TICK_END also advances, but only once AnimationHelper.isEnd reports
                // the ending stage, so it measures just the time since the ending began.
                if (AnimationHelper.isActive(player)){
                    if (AnimationHelper.isEnd(player)) {
                        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_TICK_END, SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_TICK_END) + 1);
                    }
                    SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_TICK, SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_TICK) + 1);
                }
                //
                // Обновления анимаций
                //
                if (!EHAnimations.ANIMATIONS.isEmpty()) {
                    // Every registered animation is checked, not only one tied to the player, and
                    // each one whose isActive(player) is true gets onUpdate.
                    Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAnimation> entry = iter.next();
                        EHAnimation anim = entry.getValue();
                        if (anim.isActive(player)) anim.onUpdate(player);
                    }
                }
            }
            // The same condition is tested again after the animation block, so ability and power
            // updates always follow animation updates within this handler.
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                //
                // Обновления абилок
                //
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    // abilityActive(player) is called twice, once for the emptiness check and once
                    // to get the iterator.
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onUpdate(player);
                    }
                }
                //
                // Обновления силы
                //
                if (!EHPlayerHelper.isWearingFullSuit(player))
                PowerHelper.getPower(player).onUpdate(player);


                // onEquip fires on each update while the power tick is still 0. onTick raises that
                // tick at END phase and zeroes it whenever a full suit is worn, so taking a suit
                // off makes the power equip again.
                if (!EHPlayerHelper.isWearingFullSuit(player))
                if (PowerHelper.getTickPower(player) < 1) {
                    PowerHelper.getPower(player).onEquip(player);
                }

                //
                //Обновление таймера абилок
                //
                for (int i = 1; i<6; i++) {
                    Ability ab = EHAbility.getAbilityPlayer(player, i);
                    if ((ab.getType() == AbilityType.PRESSED_TIMED || ab.getType() == AbilityType.TIMED) && !ab.isActive(player) && ab.getReload(player) != 0) {
                        ab.setReload(player, ab.getReload(player) - 1);
                    }
                }
            }

        }
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem e) {
        PlayerEntity player= e.getPlayer();
        if (player.func_184607_cu().func_77973_b() instanceof ItemPistol) {

        }
    }

    /**
     * Each active ability's onAttacked gets the same event object in turn, so a change one ability
     * makes to the event is visible to the abilities after it.
     */
    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onAttacked(e);
                    }
                }
            }
        }
    }


    /**
     * The player comes from getEntityLiving() and is cast only after the instanceof check; each
     * active ability's onLeftClick then receives the event.
     */
    @SubscribeEvent
    public void onLeftClick(PlayerInteractEvent.LeftClickEmpty e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onLeftClick(e);
                    }
                }
            }
        }
    }




    /**
     * Only a full suit triggers the reset on death. A player with just a power keeps animation and
     * ability state through this handler.
     */
    @SubscribeEvent
    public void onDeath(LivingDeathEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            if (EHPlayerHelper.isWearingFullSuit(player)) {
                AnimationHelper.reset(player);

                EHAbilities.resetAbilities(player);
                EHAbilities.resetPassive(player);
            }
        }
    }

    private final EntitySize defaultSize = new EntitySize(0.6F, 1.8F, false);
    private final float heightEye = 1.62F;
    @SubscribeEvent
    public void onEntitySize(EntityEvent.Size event) {
        // Sizes are recomputed only for entities already added to the world; otherwise the event
        // keeps whatever size it carried.
        if (event.getEntity().isAddedToWorld()){
            Entity e = event.getEntity();
            if (e instanceof PlayerEntity){
                PlayerEntity player = (PlayerEntity) e;
                // Base dimensions come from the player's current pose through
                // func_213305_a(func_213283_Z()). Every branch that sets a size puts the eye
                // height at 0.85 of the new height; a height of 1.8 gives 1.53.
                EntitySize entityDimensions = player.func_213305_a(player.func_213283_Z());
                if (EHPlayerHelper.isWearingFullSuit(player)) {
                    if (EHPlayerHelper.getSlotBody(player) instanceof ArmorSuit) {
                        if (EHPlayerHelper.getSlotBody(player) != null && !EHPlayerHelper.isSingleArmor(player)) {
                            // Only a suit that implements ISize changes the box, passing
                            // getSize(player) as both arguments of func_220312_a. When the body
                            // slot is an ArmorSuit but isSingleArmor is true, no branch sets
                            // anything and the event's values stand.
                            if (EHPlayerHelper.getSlotBody(player).getSuit() instanceof ISize) {
                                ISize size = (ISize) EHPlayerHelper.getSlotBody(player).getSuit();
                                event.setNewSize(entityDimensions.func_220312_a(size.getSize(player), size.getSize(player)));
                                event.setNewEyeHeight(event.getNewSize().field_220316_b* 0.85F);
                            } else {
                                event.setNewSize(entityDimensions);
                                event.setNewEyeHeight(event.getNewSize().field_220316_b * 0.85F);
                            }
                        }
                        } else {
                        event.setNewSize(entityDimensions);
                        event.setNewEyeHeight(event.getNewSize().field_220316_b * 0.85F);
                    }
                } else {
                    event.setNewSize(entityDimensions);
                    event.setNewEyeHeight(event.getNewSize().field_220316_b * 0.85F);
                }
                //
                // On resize abilities
                //
                if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                    if (!EHAbilities.abilityActive(player).isEmpty()) {
                        Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, EHAbility> entry = iter.next();
                            EHAbility ab = entry.getValue();
                            ab.onEntitySize(event);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent e) {
        // Passes RAISE.getCooldown(entity) to func_73045_a on the entity's world. When the entity
        // returned is this same living entity, the update event is cancelled. No return follows,
        // so a player's ability hooks below still receive the cancelled event.
        final Entity en = e.getEntityLiving().field_70170_p.func_73045_a(EHAbilities.RAISE.getCooldown(e.getEntityLiving()));
        if (en != null && en instanceof LivingEntity)
            if (en == e.getEntityLiving()) {
                e.setCanceled(true);
            }
        if (e.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            //
            // Способности при обновлении живого
            //
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onLivingUpdate(e);
                    }
                }
            }
        }

    }

    /**
     * Runs in both tick phases. The suit-removal call and ability ticks happen on START and END,
     * while the blur, power, flight and suit counters change only at END.
     */
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        if (event.player != null) {


            // Just after a full suit comes off, TICK_SUIT is still positive, so
            // func_226284_e_(true) keeps being applied until the counter is cleared further down.
            if (!(EHPlayerHelper.isWearingFullSuit(event.player)))
                if (SyncPlayerData.getInstance().get(event.player, EHTags.TICK_SUIT) > 0)
                    event.player.func_226284_e_(true);


            if (PowerHelper.isPower(event.player) || EHPlayerHelper.isWearingFullSuit(event.player)) {
                // Each active ability's tick receives the whole event, including its phase, so it
                // runs twice per game tick.
                if (!EHAbilities.abilityActive(event.player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(event.player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.tick(event);
                    }
                }


            }
            if (event.phase == TickEvent.Phase.END) {
                if (EHAbilities.VIBRATION.isActive(event.player)){
                    // Fills 10 offsets per axis, each (nextFloat() - 0.6) * 0.07. That gives
                    // values from -0.042 up to just under 0.028, so the jitter leans negative.
                    for (int i = 0; i<10; i++) {
                       blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.6F) * 0.07F;
                       blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.6F) * 0.07F;
                        blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.6F) * 0.07F;
                    }
                }

                PlayerEntity player = event.player;

            // The power tick counts END phases up to 500 only while the player has a power and no
            // full suit. Any other state sets it to 0, which makes onUpdate call onEquip again.
            if (PowerHelper.isPower(event.player) && !EHPlayerHelper.isWearingFullSuit(event.player)){
                if(PowerHelper.getTickPower(player)<500) {
                    PowerHelper.setTickPower(player, PowerHelper.getTickPower(player) + 1);
                }
            }else {
                PowerHelper.setTickPower(player,0);
            }

            // A FLYING_TICK below 1 marks the first tick of flight and plays the start sound once.
            // The counter then climbs to 500 and holds there while flying.
            if (EHPlayerHelper.isFlying(player)) {
                if (SyncPlayerData.getInstance().get(player, EHTags.FLYING_TICK) < 1) {
                    EHSounds.playSoundAtEntity(player, EHSounds.IRON_MAN_FLIGHT_START, 1.3F, 20.0F);
                }
                if (SyncPlayerData.getInstance().get(player, EHTags.FLYING_TICK) < 500) {
                    SyncPlayerData.getInstance().set(player, EHTags.FLYING_TICK, SyncPlayerData.getInstance().get(player, EHTags.FLYING_TICK) + 1);
                }
            }
            // A TICK_SUIT of 0 marks the first tick in a full suit, when abilities and passives
            // are reset; the counter then climbs toward its cap of 500.
            if (EHPlayerHelper.isWearingFullSuit(event.player))  {
                if (SyncPlayerData.getInstance().get(event.player, EHTags.TICK_SUIT) < 1) {
                    EHAbilities.resetAbilities(player);
                    EHAbilities.resetPassive(player);
                }
                if (SyncPlayerData.getInstance().get(event.player, EHTags.TICK_SUIT) < 500) {
                    SyncPlayerData.getInstance().set(event.player, EHTags.TICK_SUIT, SyncPlayerData.getInstance().get(event.player, EHTags.TICK_SUIT) + 1);
                }
            }else {
                // After the suit is removed, each END tick with TICK_SUIT still positive applies
                // func_226284_e_(true) and three func_213323_x_ calls. The counter is cleared only
                // when field_70173_aa is a multiple of 10, so removal at 41 keeps this running
                // through 50, ten ticks.
                if (SyncPlayerData.getInstance().get(event.player, EHTags.TICK_SUIT) > 0) {
                    player.func_226284_e_(true);
                    player.func_213323_x_();
                    player.func_213323_x_();
                    player.func_213323_x_();
                }
                if (player.field_70173_aa%10 == 0){
                    player.func_213323_x_();
                    SyncPlayerData.getInstance().set(event.player, EHTags.TICK_SUIT, 0);
                }

            }

                // TickrateEvent.tick receives every player's END phase together with the event's
                // side.
                TickrateEvent.tick(event.player, event.side);
            }
        }
    }

    /**
     * The jump event goes unchanged to each active ability, in the map's iteration order.
     */
    @SubscribeEvent
    public void onJump(LivingEvent.LivingJumpEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onJump(e);
                    }
                }

            }
        }
    }

    /**
     * The fall event is shared by all active abilities in turn, so a change one ability makes to
     * it is seen by the later ones.
     */
    @SubscribeEvent
    public void onFall(LivingFallEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onFall(e);
                    }
                }

            }
        }
    }

    /**
     * Each active ability's onHurt receives the hurt event while its damage can still be read and
     * changed on the event.
     */
    @SubscribeEvent
    public void onHurt(LivingHurtEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onHurt(e);
                    }
                }

            }
        }
    }

    /**
     * The attacking player comes from getEntityLiving(), and the event is forwarded only when that
     * entity is a PlayerEntity with a power or full suit.
     */
    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent e) {
        if (e.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) e.getEntityLiving();
            if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onPlayerAttack(e);
                    }
                }

            }
        }
    }

    /**
     * A toss is cancelled when the thrown stack's item matches any item from
     * EHEquipment.getItemEquipment for a powered or suited player. The array is fetched again on
     * each pass, and a match does not end the loop.
     */
    @SubscribeEvent
    public void onItemDropped(ItemTossEvent event){
        PlayerEntity player = event.getPlayer();
        if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player))
            for (int i = 0; i < EHEquipment.getItemEquipment(player).length; i++) {
                final Item item = EHEquipment.getItemEquipment(player)[i];
                if (event.getEntityItem().func_92059_d().func_77973_b() == item) {
                    event.setCanceled(true);
                }
            }

    }

    /**
     * Builds CommandPower on the dispatcher, then adds Forge's ConfigCommand to the same
     * dispatcher.
     */
    @SubscribeEvent
    public void onCommandsRegister(RegisterCommandsEvent event) {
        new CommandPower(event.getDispatcher());
        ConfigCommand.register(event.getDispatcher());
    }
}
