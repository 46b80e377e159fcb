/*
 * Draws the ability HUD and the weapon choice icons on the game overlay. abilityDisplay resets the
 * shared posY from the window height, then calls renderAbilityDisplay for seven key bindings in a
 * fixed order. Each row that gets drawn moves posY down 10 pixels before drawing, so rows stack
 * with no gaps. Timed abilities get a reload bar from renderAbilityBar at their row position.
 * Because posY is static and only reset in abilityDisplay, that method must run before any row is
 * drawn in a frame.
 */
package ru.galrarex.eh.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.EHChoiseWeapons;
import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.event.EHKeyBinding;

public class RenderDisplay {
	 /**
	  * Both textures are read as 256x256 sheets: the 130x8 background strip at v=0 and the fill
	  * strip at v=9.
	  */
	 public static final ResourceLocation ABILITY_BAR = new ResourceLocation("eh:textures/gui/bar.png");
	 public static final ResourceLocation ABILITY_BAR_2 = new ResourceLocation("eh:textures/gui/bar2.png");
	 /**
	  * Running y position shared by the rows of one frame; abilityDisplay resets it and each drawn
	  * row moves it down.
	  */
	 private static int posY = 0;
	 
	 @SuppressWarnings({ "deprecation", "separation" })
	 public static void renderAbilityBar(MatrixStack matrixStack, Ability ability, PlayerEntity player, int x, int y) {

		// A bar is drawn only for the two timed ability types, and only while their reload is
		// above zero.
		if((ability.getType() == AbilityType.PRESSED_TIMED
		 || ability.getType() == AbilityType.TIMED)
		 && ability.getReload(player) > 0) {
			 Minecraft mc = Minecraft.func_71410_x();

			 // A bar color value of 2 picks the second texture; any other value uses the default
			 // one.
			 if(EHAbilities.getBarColor(player) == 2) 
				 mc.func_110434_K().func_110577_a(ABILITY_BAR_2);
			 else
			     mc.func_110434_K().func_110577_a(ABILITY_BAR);
		     
		     int width = 130;
		     int height = 8;
		     int fillWidth = 0;
			 RenderSystem.pushMatrix();
			 RenderSystem.enableBlend();
				
			  AbstractGui.func_238463_a_(matrixStack, x, y, 0, 0, width, height, 256, 256);
		     // The cast to double stops integer division from rounding the ratio to 0; for
		     // example, a reload of 50 out of 100 gives 0.5 × 130 = 65 pixels filled.
		     fillWidth = (int)(((double)ability.getReload(player) / ability.getMaxReload(player)) * width);
			  // The fill shrinks toward zero width as the reload counts down.
			  AbstractGui.func_238463_a_(matrixStack, x, y, 0, 9, fillWidth, height, 256, 256);
			 RenderSystem.disableBlend();
			 RenderSystem.popMatrix();
		}
	}
	 
		@SuppressWarnings("deprecation")
		public static void abilityDisplay(RenderGameOverlayEvent.Pre e, int x) {
			
		 	int colorWhite = Color.WHITE.getRGB();
			int colorGold = new Color(224, 164, 52).getRGB();
			int height = e.getWindow().func_198087_p();
			
	        // For example, a window height of 240 gives y = 60 and posY = 30, so the first row is
	        // drawn at 40 and the second at 50.
	        int y = height / 4;
	        
	        posY = y-30;
		    			
			// The order of these calls sets the top-to-bottom order of the rows.
			renderAbilityDisplay(e, EHKeyBinding.ability1, e.getMatrixStack(), x, colorGold, colorWhite);
			renderAbilityDisplay(e, EHKeyBinding.ability2, e.getMatrixStack(), x, colorGold, colorWhite);
			renderAbilityDisplay(e, EHKeyBinding.ability3, e.getMatrixStack(), x, colorGold, colorWhite);
			renderAbilityDisplay(e, EHKeyBinding.ability4, e.getMatrixStack(), x, colorGold, colorWhite);
			renderAbilityDisplay(e, EHKeyBinding.ability5, e.getMatrixStack(), x, colorGold, colorWhite);
 			renderAbilityDisplay(e, EHKeyBinding.equip, e.getMatrixStack(), x, colorGold, colorWhite);
			renderAbilityDisplay(e, EHKeyBinding.choiseWeapon, e.getMatrixStack(), x, colorGold, colorWhite);
 			
		}
		
	    private static void renderAbilityDisplay(RenderGameOverlayEvent.Pre e, KeyBinding abilityKey, MatrixStack matrixStack, int x, int colorGold, int colorWhite) {
        	
	        Minecraft mc = Minecraft.func_71410_x();
	        PlayerEntity player = mc.field_71439_g;
	        int colorGreen = Color.GREEN.getRGB();
	        
	        // The label is the binding's key name in upper case.
	        String key = abilityKey.getKeyBinding().func_238171_j_().getString().toUpperCase();
	        String name = "none";
	        // Ability keys replace the default with the slot name stored in the capability, or ""
	        // when the capability is absent; the equip and weapon keys keep "none".
	        if(abilityKey == EHKeyBinding.ability1) {
	        	name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getAbility1()).orElse("");
	        } else if(abilityKey == EHKeyBinding.ability2) {
	        	name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getAbility2()).orElse("");	        	
        	} else if(abilityKey == EHKeyBinding.ability3) {
	        	name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getAbility3()).orElse("");	        	
        	} else if(abilityKey == EHKeyBinding.ability4) {
	        	name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getAbility4()).orElse("");	        	
        	} else if(abilityKey == EHKeyBinding.ability5){
	        	name = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getAbility5()).orElse("");	        	
        	} else if(abilityKey == EHKeyBinding.equip) {
	        	
        	}
	        if(abilityKey != EHKeyBinding.equip
		    || abilityKey != EHKeyBinding.choiseWeapon) {
	        	Ability ability = EHAbilities.abilityFromName(name);

		    	// Keys whose name is still "none" draw nothing here and take no row space.
		    	if(!name.equals("none")) {
					posY = posY + 10;
					
					mc.field_71466_p.func_238421_b_(matrixStack, key  + ": ", x, posY, colorGold);

					// Timed abilities show their name only when they are off cooldown and visible;
					// while reloading, the bar takes its place. Other types show the name in green
					// while active and white otherwise.
					if(ability.getType()== AbilityType.PRESSED_TIMED	
					|| ability.getType() == AbilityType.TIMED
					  ) {
						if(ability.getReload(player) <= 0
						&& ability.isVisibleDisplayName(player)) {
							mc.field_71466_p.func_238421_b_(matrixStack, EHAbilities.abilityFromName(name).getDisplayName(player), x+15, posY, colorWhite);
						}
					} else {
						if(ability.isVisibleDisplayName(player)) {
							if(ability.isActive(player))
								 mc.field_71466_p.func_238421_b_(matrixStack, EHAbilities.abilityFromName(name).getDisplayName(player), x+15, posY, colorGreen);
							else
							 mc.field_71466_p.func_238421_b_(matrixStack, EHAbilities.abilityFromName(name).getDisplayName(player), x+15, posY, colorWhite);
						}
					} 
					// The shared bar and the ability's own bar hook both draw at the same
					// position; the shared one draws nothing for untimed abilities or a zero
					// reload.
					renderAbilityBar(matrixStack, ability, player, x+15, posY);
					ability.renderAbilityBar(e, player, x+15, posY);

				}
	        }
	        // The equipment row appears only when the player has equipment; any label containing
	        // ALT is shortened to "ALT".
	        if(abilityKey == EHKeyBinding.equip && EHEquipment.isEquipment(player)) {
				posY = posY + 10;
				if(key.contains("ALT"))
					key = "ALT";
				
				mc.field_71466_p.func_238421_b_(matrixStack, key  + ": ", x, posY, colorGold);
				mc.field_71466_p.func_238421_b_(matrixStack, "Equipment", x+20, posY, colorWhite);
	        }
	        // The weapon choice row appears only when the player has weapons to choose from.
	        if(abilityKey == EHKeyBinding.choiseWeapon && EHChoiseWeapons.isWeapons(player)) {
				posY = posY + 10;
				
				mc.field_71466_p.func_238421_b_(matrixStack, key  + ": ", x, posY, colorGold);
				mc.field_71466_p.func_238421_b_(matrixStack, "Choise Weapon", x+15, posY, colorWhite);
	        }

	    }
	    @SuppressWarnings({"deprecation", "separation" })
	    
		public static void renderChoiseWeapons(RenderGameOverlayEvent.Pre e) {
			Minecraft mc = Minecraft.func_71410_x();
			
			// Nothing is drawn when the local player has no PLAYER_LEGACY capability.
			mc.field_71439_g.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap-> {
	            EHAbility[] array = EHChoiseWeapons.getAbilities(mc.field_71439_g);
	            int count = array.length;
	            int x = 0;
	            
	            int d = 8;
	            // Each slot is 42 pixels wide (32 icon + 8 gap + 2), and all spans count+1 slots;
	            // adding half of it shifts the row back toward the center.
	            int all = (count+1)*(32+d+2);
	            int sx = e.getWindow().func_198107_o() / 2;
	            int height = e.getWindow().func_198087_p();
	            for(int i=0; i<count; i++) {
	            	// With count 3 and sx 200: all = 168, so icons 0, 1 and 2 land at x 226, 184
	            	// and 142; the first icon is the rightmost.
	            	x = ((i+1)* -(32+d+2)) + sx;
	            	EHAbility ability = array[i];
	            	
	            	// The path comes from the ability name, so each weapon ability needs an icon
	            	// file of that name.
	            	ResourceLocation texture = new ResourceLocation("eh:textures/gui/icons/"+ability.getName()+".png");
	       		    mc.func_110434_K().func_110577_a(texture);
	       		    
	    			RenderSystem.pushMatrix();
	    			RenderSystem.enableBlend();
	    			
	    			// The texture size is given as 32x32, so the whole image maps onto the 32x32
	    			// icon, which is centered vertically.
	    			AbstractGui.func_238463_a_(e.getMatrixStack(), x+all/2-32/2, height / 2-32/2, 0, 0, 32, 32, 32, 32);
	    			
	    			RenderSystem.disableBlend();
	    			RenderSystem.popMatrix();
	            }
	        });
		}
	    
	    
		/**
		 * Empty, so calling it draws nothing.
		 */
		public static void displayPistol(RenderGameOverlayEvent.Pre e, final int width, final int height, PlayerEntity player) {
		}
}
