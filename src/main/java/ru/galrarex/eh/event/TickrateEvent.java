/*
 * Computes a shared tick length from the players in a world and records it for the client and the
 * server. tick scans every player in the given player's world, and the first one with SLOW_MOTION
 * active supplies its synced TICKRATE value; if none has it, the value is 50. On the client side a
 * changed value is written into the Minecraft Timer's tick-length field by reflection. On the
 * server side only SERVER_TICK is updated, for other code to read. CLIENT_TICK and SERVER_TICK
 * hold the last value applied, so a repeated call with the same value changes nothing.
 */
package ru.galrarex.eh.event;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Timer;
import net.minecraftforge.fml.LogicalSide;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class TickrateEvent {
    
    public static long SERVER_TICK = 50;
    public static float CLIENT_TICK = 50;
    

    public static void tick(PlayerEntity e, LogicalSide side){
        float tickLength = 50;
        // The loop stops at the first player in list order with slow motion, so with players A
        // (inactive) and B (active, TICKRATE 100) the result is 100. Any later slow-motion players
        // are ignored.
        for(PlayerEntity p : e.field_70170_p.func_217369_A()){
            if(EHAbilities.SLOW_MOTION.isActive(p)){
                tickLength = SyncPlayerData.getInstance().get(p, EHTags.TICKRATE).intValue();
                break;
            }else
                tickLength = 50;
        }
        // A TICKRATE of 0 or below falls back to 50, so the timer is never given a zero or
        // negative length.
        if(tickLength <= 0)
            tickLength = 50;
            if(side.isClient() && CLIENT_TICK != tickLength){
                // Set the client timer's tick length via reflection, falling back to the deobfuscated names
                try {
                    final Field timerField = Minecraft.class.getDeclaredField("field_71428_T");
              timerField.setAccessible(true);
              final Timer timer = (Timer)timerField.get(Minecraft.func_71410_x());
              final Field field = timer.getClass().getDeclaredField("field_194149_e");
              field.setAccessible(true);
              field.setFloat(timer, tickLength);
            
                } catch (NoSuchFieldException | IllegalAccessException ex) {
            // Each failed field lookup in this second attempt is logged at SEVERE level before
            // setAccessible is called on the result.
            try {
                    java.lang.reflect.Field timerField = null;
              try {
                  timerField = Minecraft.class.getDeclaredField("timer");
              } catch (NoSuchFieldException ex1) {
                  Logger.getLogger(TickrateEvent.class.getName()).log(Level.SEVERE, null, ex1);
              } catch (SecurityException ex1) {
                  Logger.getLogger(TickrateEvent.class.getName()).log(Level.SEVERE, null, ex1);
              }
              timerField.setAccessible(true);
              final Timer timer = (Timer)timerField.get(Minecraft.func_71410_x());
              java.lang.reflect.Field field = null;
              try {
                  field = timer.getClass().getDeclaredField("tickLength");
              } catch (NoSuchFieldException ex1) {
                  Logger.getLogger(TickrateEvent.class.getName()).log(Level.SEVERE, null, ex1);
              } catch (SecurityException ex1) {
                  Logger.getLogger(TickrateEvent.class.getName()).log(Level.SEVERE, null, ex1);
              }
              field.setAccessible(true);
              field.setFloat(timer, tickLength);
            }
          catch (IllegalArgumentException | IllegalAccessException ex1) {
              Logger.getLogger(TickrateEvent.class.getName()).log(Level.SEVERE, null, ex1);
          }
                }
            // Recorded even when both writes fail, so no retry happens until tickLength changes.
            CLIENT_TICK = tickLength;
        }
            
        // On the server the value is only stored; no timer is changed in this method.
        if(side.isServer() && SERVER_TICK != tickLength){
            // The cast loses nothing because tickLength always holds a whole number here.
            SERVER_TICK = (long) tickLength;
        }
    }
}
