/*
 * Keeps the client-side helpers in one lazily created instance and a set of armor models.
 * updatePlayerData finds the player with a given entity id in the loaded client world and passes
 * each synced entry to SyncPlayerData to apply on that player. getArmorModel maps a numeric armor
 * id to one of the statically built models, which are created once when the class loads and shared
 * by every caller.
 */
package ru.galrarex.eh.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

import ru.galrarex.eh.client.models.mark50.ModelMark50_1;
import ru.galrarex.eh.client.models.mark50.ModelMark50_10;
import ru.galrarex.eh.client.models.mark50.ModelMark50_11;
import ru.galrarex.eh.client.models.mark50.ModelMark50_12;
import ru.galrarex.eh.client.models.mark50.ModelMark50_13;
import ru.galrarex.eh.client.models.mark50.ModelMark50_14;
import ru.galrarex.eh.client.models.mark50.ModelMark50_15;
import ru.galrarex.eh.client.models.mark50.ModelMark50_16;
import ru.galrarex.eh.client.models.mark50.ModelMark50_17;
import ru.galrarex.eh.client.models.mark50.ModelMark50_18;
import ru.galrarex.eh.client.models.mark50.ModelMark50_19;
import ru.galrarex.eh.client.models.mark50.ModelMark50_2;
import ru.galrarex.eh.client.models.mark50.ModelMark50_3;
import ru.galrarex.eh.client.models.mark50.ModelMark50_4;
import ru.galrarex.eh.client.models.mark50.ModelMark50_5;
import ru.galrarex.eh.client.models.mark50.ModelMark50_6;
import ru.galrarex.eh.client.models.mark50.ModelMark50_7;
import ru.galrarex.eh.client.models.mark50.ModelMark50_8;
import ru.galrarex.eh.client.models.mark50.ModelMark50_9;
import ru.galrarex.eh.client.models.suits.ModelMark50;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class ClientProxy {

	/**
	 * Null until the first instance() call, then holds the one object that every later call
	 * returns.
	 */
	private static ClientProxy instance;

	public static ClientProxy instance() {
		if (instance == null) {
			instance = new ClientProxy();
		}
		return instance;
	}

	/**
	 * Private so that instance() is the only way to get an object.
	 */
	private ClientProxy() {
		
	}
	
	
	/**
	 * Empty, so calling it has no effect.
	 */
	public void setup() {}

	/**
	 * Returns without doing anything when no client world is loaded, or when the id resolves to
	 * nothing or to an entity that is not a PlayerEntity, such as a mob; in those cases the
	 * entries are dropped, not queued.
	 */
	public void updatePlayerData(int entityId, List<SyncPlayerData.DataEntry<?>> entries) {
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world == null) return;
		Entity entity = world.func_73045_a(entityId);
		if (!(entity instanceof PlayerEntity)) return;

		PlayerEntity player = (PlayerEntity) entity;

		// Entries are applied one at a time in list order, each with the resolved player.
		entries.forEach(entry -> SyncPlayerData.getInstance().updateClientEntry(player, entry));
	}
	
	
	/**
	 * Each model is built once when the class loads and reused for every wearer, so any state a
	 * caller sets on a returned model carries over to the next caller.
	 */
	private static final ModelMark50 mark50 = new ModelMark50();
	private static final ModelMark50_1 mark501 = new ModelMark50_1();
	private static final ModelMark50_2 mark502 = new ModelMark50_2();
	private static final ModelMark50_3 mark503 = new ModelMark50_3();
	private static final ModelMark50_4 mark504 = new ModelMark50_4();
	private static final ModelMark50_5 mark505 = new ModelMark50_5();
	private static final ModelMark50_6 mark506 = new ModelMark50_6();
	private static final ModelMark50_7 mark507 = new ModelMark50_7();
	private static final ModelMark50_8 mark508 = new ModelMark50_8();
	private static final ModelMark50_9 mark509 = new ModelMark50_9();
	private static final ModelMark50_10 mark5010 = new ModelMark50_10();
	private static final ModelMark50_11 mark5011 = new ModelMark50_11();
	private static final ModelMark50_12 mark5012 = new ModelMark50_12();
	private static final ModelMark50_13 mark5013 = new ModelMark50_13();
	private static final ModelMark50_14 mark5014 = new ModelMark50_14();
	private static final ModelMark50_15 mark5015 = new ModelMark50_15();
	private static final ModelMark50_16 mark5016 = new ModelMark50_16();
	private static final ModelMark50_17 mark5017 = new ModelMark50_17();
	private static final ModelMark50_18 mark5018 = new ModelMark50_18();
	private static final ModelMark50_19 mark5019 = new ModelMark50_19();
	
	/**
	 * For example, id 107 returns mark504 and id 119 returns mark5016; ids 101 to 103 and any id
	 * outside 101 to 119, such as 0 or 120, all fall back to the base mark50 model.
	 */
	public static BipedModel getArmorModel(int id) {
		switch (id) {
		case 101: return mark50;
		case 102: return mark50;
		case 103: return mark50;
		case 104: return mark501;
		case 105: return mark502;
		case 106: return mark503;
		case 107: return mark504;
		case 108: return mark505;
		case 109: return mark506;
		case 110: return mark507;
		case 111: return mark508;
		case 112: return mark509;
		case 113: return mark5010;
		case 114: return mark5011;
		case 115: return mark5012;
		case 116: return mark5013;
		case 117: return mark5014;
		case 118: return mark5015;
		case 119: return mark5016;
		default: return mark50;
		}
	}
	
}
