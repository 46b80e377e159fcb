/*
 * Base type for player abilities: subclasses override the empty hook methods to react to Forge
 * gameplay, input and render events, and the static helpers manage which abilities a player holds.
 * Five numbered slots in the PlayerCAP.PLAYER_LEGACY capability hold ability names. addAbility and
 * removeAbility write those slots, with "none" marking an empty one, and getAbilityPlayer reads a
 * slot back and resolves the name through EHAbilities. register and registerPassive put abilities
 * into the EHAbilities.abilities registry under their names.
 */
package ru.galrarex.eh.ability;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.player.PlayerData;

public class EHAbility {
    /**
     * This is the registry key and the slot value: getName returns it, addAbility stores it, and
     * register uses it as the key.
     */
    private final String id;
    private String displayName;
    private AbilityType type;

    /**
     * Get name
     */
    public String getName() {
        return id;
    }

    /**
     * Ability Constructor
     */
    public EHAbility(String name) {
        this.id = name;
    }

    /**
     * Get DisplayName
     */
    public String getDisplayName(PlayerEntity player) {
        // The player argument goes unused here, and the field is returned as is.
        return this.displayName;
    }

    /**
     * Get Type Ability
     */
    public AbilityType getType() {
        return this.type;
    }

    /**
     * Check visible display name
     */
    public boolean isVisibleDisplayName(PlayerEntity player) {
        // The base version shows the display name for every player, and a subclass may override
        // this to hide it.
        return true;
    }

    /**
     * Update handler
     */
    public void onUpdate(PlayerEntity player) {}

    public void onLivingUpdate(LivingEvent.LivingUpdateEvent e) {}

    /**
     * Player tick event handler
     */
    public void tick(TickEvent.PlayerTickEvent event) {}

    /**
     * Jump event handler
     */
    public void onJump(LivingEvent.LivingJumpEvent event) {}

    /**
     * Fall damage event handler
     */
    public void onFall(LivingFallEvent event) {}

    /**
     * Hurt event handler
     */
    public void onHurt(LivingHurtEvent event) {}

    /**
     * Attack entity player event handler
     */
    public void onPlayerAttack(AttackEntityEvent event) {}

    /**
     * Change size entity
     */
    public void onEntitySize(EntityEvent.Size event) {}

    /**
     * Click event handler
     */
    public void onLeftClick(PlayerInteractEvent.LeftClickEmpty e) {}

    /**
     * Empty by default, like the other hooks. Forge fires the attack event before damage is
     * applied as a hurt event, so overriding this acts earlier than onHurt.
     */
    public void onAttacked(LivingAttackEvent event){}

    /**
     * Player animation setup handler
     */
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {}

    /**
     * Client tick event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void onTickClient(TickEvent.ClientTickEvent event) {
    }

    /**
     * Render pre overlay hud (forge)
     */
    @OnlyIn(Dist.CLIENT)
    public void guiOverlay(RenderGameOverlayEvent.Pre event) {}

    /**
     * Sound to play
     */
    public String playSound(PlayerEntity player) {
        // The default result is null, so callers get no sound name unless a subclass returns one.
        return null;
    }

    /**
     * Render ability in ability bar
     */
    @OnlyIn(Dist.CLIENT)
    public void renderAbilityBar(RenderGameOverlayEvent.Pre event, PlayerEntity player, int width, int height) {}

    /**
     * Render player pre event
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {}

    /**
     * Render player post event
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {}

    /**
     * Render living pre event
     */
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPre(RenderLivingEvent.Pre event) {}

    /**
     * Render living post event
     */
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPost(RenderLivingEvent.Post event) {}

    /**
     * Render player hand event (forge)
     */
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {}

    /**
     * Render player hand post event (forge)
     */
    @OnlyIn(Dist.CLIENT)
    public void renderHandPost(RenderHandEvent event) {}

    /**
     * Render player hand pre event
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPre(RenderArmEvent event) {}

    /**
     * Mod FOV (Field of view) event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void fovModifier(FOVUpdateEvent event) {}

    /**
     * Camera setup event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void cameraSetup(EntityViewRenderEvent.CameraSetup event) {}

    /**
     * Render world last event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void renderWorldLast(RenderWorldLastEvent event) {}

    /**
     * Render armor layer post event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {}

    /**
     * Block overlay render event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void onRenderBlockOverlay(RenderBlockOverlayEvent event) {}

    /**
     * Wheel mouse event handler
     */
    @OnlyIn(Dist.CLIENT)
    public void onMouseScroll(InputEvent.MouseScrollEvent event) {}

    /**
     * Add passive handler
     */
    public static void addPassive(PlayerEntity player, Ability ability, int def, int cost) {
        // This prints to standard output on every call.
        System.out.println("added passive " + ability.getName());
        // Marks the passive active for the player and stores def as its attribute cost.
        ability.setActive(player, true);
        ability.setAttributeCost(player, def);
        // Called last so that the sync runs after both values above have changed.
        ability.syncActive();
    }

    /**
     * Add ability handler
     */
    public static void addAbility(PlayerEntity player, EHAbility ability, int key) {
        // Only keys 1 to 5 select a slot. Any other key, or a player without the capability,
        // leaves the data unchanged. The slot stores the ability's name, not the object.
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            if(key == 1) cap.setAbility1(ability.getName());
            if(key == 2) cap.setAbility2(ability.getName());
            if(key == 3) cap.setAbility3(ability.getName());
            if(key == 4) cap.setAbility4(ability.getName());
            if(key == 5) cap.setAbility5(ability.getName());
        });
    }

    /**
     * Remove ability handler
     */
    public static void removeAbility(PlayerEntity player, int key) {
        // This writes the same "none" marker that getAbilityPlayer uses as its fallback name. Keys
        // outside 1 to 5 do nothing.
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            if(key == 1) cap.setAbility1("none");
            if(key == 2) cap.setAbility2("none");
            if(key == 3) cap.setAbility3("none");
            if(key == 4) cap.setAbility4("none");
            if(key == 5) cap.setAbility5("none");
        });
    }

    /**
     * Register ability
     */
    public static void register(Ability ability) {
        // The ability is keyed by getName(), so the name passed to the constructor is the lookup
        // key. registerTags runs only after the ability is in the registry.
        EHAbilities.abilities.put(ability.getName(), ability);
        ability.registerTags();
    }

    /**
     * Get ability for player
     */
    public static Ability getAbilityPlayer(PlayerEntity player, int abId) {
        // This starts as null, so an abId outside 1 to 5 falls through to EHAbilities.NONE at the
        // end.
        Ability ability = null;
        // A player without the capability resolves as the name "none".
        if(abId == 1)
            ability = EHAbilities.abilityFromName(player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getAbility1).orElse("none"));
        if(abId == 2)
            ability = EHAbilities.abilityFromName(player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getAbility2).orElse("none"));
        if(abId == 3)
            ability = EHAbilities.abilityFromName(player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getAbility3).orElse("none"));
        if(abId == 4)
            ability = EHAbilities.abilityFromName(player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getAbility4).orElse("none"));
        if(abId == 5)
            ability = EHAbilities.abilityFromName(player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getAbility5).orElse("none"));
        // A null result from abilityFromName also maps to NONE, so callers never get null. For
        // example, abId 6 skips every branch above and returns NONE.
        return ability == null ? EHAbilities.NONE : ability;
    }

    /**
     * Register Passive
     */
    public static void registerPassive(Passive ability) {
        // This uses the same registry as register, so passives and active abilities share one name
        // space.
        EHAbilities.abilities.put(ability.getName(), ability);
        ability.registerTags();
    }

}
