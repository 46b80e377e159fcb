/*
 * Static helpers that read and write a player's power through the PLAYER_LEGACY capability, which
 * stores an integer id that Powers.POWERS maps to a Power. An id above 0 counts as holding a
 * power, and 0 is used when the capability is absent. A separate per-player tick counter is kept
 * in SyncPlayerData under TICK_LEGACY.
 */
package ru.galrarex.eh.power;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class PowerHelper
{
 public static boolean isPower(PlayerEntity player)
 {
  int legacy = player.getCapability(PlayerCAP.PLAYER_LEGACY).map((dp)->dp.getLegacy()).orElse(0);
  return legacy > 0;
 }
 public static void setPower(PlayerEntity player,int index)
 {
  player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent((m) -> {m.setLegacy(index);});
 }
 public static void setPower(PlayerEntity player,Power power)
 {
  // Matches by identity, not equals; a power found under no key leaves the stored id unchanged,
  // and passing BLANK would store -1.
  Powers.POWERS.forEach((id, p) -> { if (p == power) setPower(player, id); });
 }
 public static int getPowerId(PlayerEntity player)
 {
  return player.getCapability(PlayerCAP.PLAYER_LEGACY).map((legacyid)->{return legacyid.getLegacy();}).orElse(0);
 }

 public static Power getPowerFromName(PlayerEntity player,String name)
 {
  Power power = null;
  for(Power ps:Powers.POWERS.values())
  {
   if(ps.getName().equals(name))
   {
    power = ps;
    break;
   }
  }   
  return power;
 }
 
 public static Power getPower(PlayerEntity player)
 {
  // Any id of 0 or below, including BLANK's -1, falls back to BLANK instead of a map lookup.
  if(getPowerId(player)>0)return Powers.POWERS.get(getPowerId(player));
  return Powers.BLANK;
 }
 public static int getTickPower(PlayerEntity player)
 {
  return SyncPlayerData.getInstance().get(player,EHTags.TICK_LEGACY).intValue();
 }
 public static void setTickPower(PlayerEntity player,int tick)
 {
  SyncPlayerData.getInstance().set(player,EHTags.TICK_LEGACY,tick);
 }
}
