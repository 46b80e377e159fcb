/*
 * Declares the mod's client key bindings in one category, registers them through register(), and
 * on each key input event dispatches them for a player who has a power, a full suit or a single
 * armor piece. The five ability keys are read in slot order: a key that is down goes to
 * abilityKeyDownTrue and one that is up goes to abilityKeyDownFalse. Both helpers read the ability
 * name stored in the player's PLAYER_LEGACY capability for that slot and send a PacketAbility to
 * the server to switch that ability on or off. The weapon key opens GuiChoiseWeapons, the mask key
 * sends a PacketMask, and the equip key toggles GuiEquip when the capability's equip value is
 * "true". keyHeld is per-instance state shared by the two ability helpers, so every key event must
 * reach the same instance.
 */
package ru.galrarex.eh.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHChoiseWeapons;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.gui.GuiChoiseWeapons;
import ru.galrarex.eh.client.gui.GuiEquip;
import ru.galrarex.eh.client.gui.GuiRenderHelper;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketAbility;
import ru.galrarex.eh.packets.server.PacketMask;
import ru.galrarex.eh.power.PowerHelper;

@Mod.EventBusSubscriber(modid = "eh", bus = Mod.EventBusSubscriber.Bus.MOD , value = Dist.CLIENT)
public class EHKeyBinding {
    public static GuiRenderHelper GUI = new GuiRenderHelper();
    private static final String CATEGORY = "Amazing heroes";
    public static final KeyBinding ability1 = new KeyBinding("key.ability1", 82, CATEGORY); 
    public static final KeyBinding ability2 = new KeyBinding("key.ability2", 71, CATEGORY); 
    public static final KeyBinding ability3 = new KeyBinding("key.ability3", 86, CATEGORY); 
    public static final KeyBinding ability4 = new KeyBinding("key.ability4", 78, CATEGORY); 
    public static final KeyBinding ability5 = new KeyBinding("key.ability5", 88, CATEGORY); 
    public static final KeyBinding equip = new KeyBinding("key.equip", 342, CATEGORY); 
    public static final KeyBinding choiseWeapon = new KeyBinding("key.choiseWeapon", 72, CATEGORY); 
    public static final KeyBinding mask = new KeyBinding("key.mask", 344, CATEGORY); 

    /**
     * Passes each of the eight bindings to ClientRegistry.registerKeyBinding; it must run before
     * the bindings are polled in onKey.
     */
    public  static void register(){
        setRegister(ability1);
        setRegister(ability2);
        setRegister(ability3);
        setRegister(ability4);
        setRegister(ability5);
        setRegister(choiseWeapon);
        setRegister(equip);
        setRegister(mask);
    }
    private static void setRegister(KeyBinding key){
        ClientRegistry.registerKeyBinding(key);
    }
    
    
    boolean flag = false;
    // The ability keys (by slot, 1 to 5) that were down at the last key event, so that a CLICKED
    // ability flips once per press.
    boolean[] keyHeld = new boolean[6];
    
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onKey(final InputEvent.KeyInputEvent e){ 
         Minecraft mc = Minecraft.func_71410_x();
                 PlayerEntity player = mc.field_71439_g;
        // There is no client player before a world is joined, so key events arriving then are
        // ignored.
        if(player == null) return;
        
        // All key handling sits inside this check, so when none of the three conditions holds no
        // key does anything, and ability key releases are not processed either.
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player) || EHPlayerHelper.isSingleArmor(player)){
        
        
        // Every key event polls all five ability keys, not only the key that changed, so each
        // helper runs for every slot on every event and relies on its own checks to avoid sending
        // duplicate packets.
        if(ability1.func_151470_d()){
            abilityKeyDownTrue(player, 1);
        }else{
            abilityKeyDownFalse(player, 1);
        }
        if(ability2.func_151470_d()){
            abilityKeyDownTrue(player, 2);
        }else{
            abilityKeyDownFalse(player, 2);
        }
        if(ability3.func_151470_d()){
            abilityKeyDownTrue(player, 3);
        }else{
            abilityKeyDownFalse(player, 3);
        }        
        if(ability4.func_151470_d()){
            abilityKeyDownTrue(player, 4);
        }else{
            abilityKeyDownFalse(player, 4);
        }
        
        // The screen opens only when EHChoiseWeapons.isWeapons is true for the player; otherwise
        // the key does nothing.
        if(choiseWeapon.func_151470_d()){
            if(EHChoiseWeapons.isWeapons(player))
            mc.func_147108_a(new GuiChoiseWeapons(player));
        }
        
        if(ability5.func_151470_d()){
            abilityKeyDownTrue(player, 5);
        }else{
            abilityKeyDownFalse(player, 5);
        }
        
        // This is the only key tested with func_151468_f instead of func_151470_d; each time that
        // returns true, one PacketMask with no arguments is sent.
        if(mask.func_151468_f()){
            EHPacketManager.INSTANCE.sendToServer(new PacketMask());   
        }
        if(equip.func_151470_d()){
            // Without the capability the name is "", which fails the "true" test, so no screen is
            // touched.
            String name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getEquip()).orElse("");
            if(name.equals("true")){
            // A GuiEquip already open gets func_231175_as__; otherwise a new one opens only if no
            // screen is set, so any other open screen blocks it.
            if (mc.field_71462_r instanceof GuiEquip) {
                mc.field_71462_r.func_231175_as__();
            } else if (mc.field_71462_r == null) {
                mc.func_147108_a(new GuiEquip(player));
            }
            }
        }   
        
        }    }
        
    /**
     * Clears keyHeld for the slot, so the next press of a CLICKED ability flips it again. A slot
     * outside 1 to 5 keeps the name "none". Only PRESSED and PRESSED_TIMED abilities are switched
     * off on release, and only while isActive is true. For example, a PRESSED ability in slot 2
     * that is active when its key goes up gets PacketAbility(name, false); on later events, once
     * it reports inactive, nothing is sent.
     */
    void abilityKeyDownFalse(PlayerEntity player, int slot) {
        keyHeld[slot] = false;
        String name = "none";
        if(slot == 1){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility1()).orElse("");
        }
        if(slot == 2){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility2()).orElse("");
        }
        if(slot == 3){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility3()).orElse("");
        }
        if(slot == 4){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility4()).orElse("");
        }
        if(slot == 5){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility5()).orElse("");
        }
        // When the capability is absent the name is "", and that value is passed to
        // abilityFromName as it is.
        Ability ab = EHAbilities.abilityFromName(name);
        
        if(ab.getType() == AbilityType.PRESSED || ab.getType() == AbilityType.PRESSED_TIMED){
            
            if(ab.isActive(player))
                EHPacketManager.INSTANCE.sendToServer(new PacketAbility(name, false));
        }
    }

    /**
     * CLICKED abilities flip on the first call of each press, not on the key repeats or other keys'
     * events while it is held. Other types are only switched on when inactive, so a held key does
     * not resend.
     */
    void abilityKeyDownTrue(PlayerEntity player, int slot) {
        String name = "none";
        if(slot == 1){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility1()).orElse("");
        }
        if(slot == 2){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility2()).orElse("");
        }
        if(slot == 3){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility3()).orElse("");
        }
        if(slot == 4){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility4()).orElse("");
        }
        if(slot == 5){
             name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(capa -> capa.getAbility5()).orElse("");
        }
        Ability ab = EHAbilities.abilityFromName(name);
                
        // Trace for a CLICKED ability in slot 3 that is inactive: the first event with the key
        // down sets keyHeld[3] and sends true; later events while the key is held return at the
        // keyHeld check; the release clears keyHeld[3]; the next press sends false if isActive now
        // reports true.
        if(ab.getType() == AbilityType.CLICKED){
            if(keyHeld[slot]) return;
            keyHeld[slot] = true;
            if(ab.isActive(player))
                EHPacketManager.INSTANCE.sendToServer(new PacketAbility(name, false));
            else
                EHPacketManager.INSTANCE.sendToServer(new PacketAbility(name, true));
        }else{
            // Any type other than CLICKED is only ever switched on here; switching it off is left
            // to abilityKeyDownFalse.
            if(!ab.isActive(player))
                EHPacketManager.INSTANCE.sendToServer(new PacketAbility(name, true));
        }
    }
    

    private boolean leftClickPressed = false;
    
    @SubscribeEvent
    public void onMouseClick(PlayerInteractEvent.LeftClickEmpty event) {
              
    }
}
