// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

/** The integrated server: one world, its players, the commands and the tick counter. */
public class MinecraftServer {
    private final ServerWorld world;
    private final Commands commands = new Commands();
    private final List<ServerPlayerEntity> players = new ArrayList<>();
    private int tickCounter;

    public MinecraftServer() {
        this.world = new ServerWorld(this);
    }

    /** Starting: the mods register their commands. */
    public void start() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(this.commands.func_197054_a()));
    }

    /** getOverworld() */
    public ServerWorld func_241755_D_() {
        return this.world;
    }

    /** getCommandManager() */
    public Commands func_195571_aL() {
        return this.commands;
    }

    /** The players logged in, in the order they joined (the host adds and removes them). */
    public List<ServerPlayerEntity> getPlayers() {
        return this.players;
    }

    /**
     * One server tick: the entities tick, then the players (between PlayerTickEvent START and END,
     * as their connections' tick follows the world's in the game); dead entities other than players
     * leave the world.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        List<Entity> entities = this.world.getEntities();
        for (Entity entity : entities) {
            if (!entity.field_70128_L && !(entity instanceof PlayerEntity)) {
                entity.func_70071_h_();
            }
        }
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity && this.world.func_73045_a(entity.func_145782_y()) == entity) {
                PlayerEntity player = (PlayerEntity) entity;
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.func_70071_h_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
        for (Entity entity : this.world.getEntities()) {
            if (entity.field_70128_L && !(entity instanceof PlayerEntity)) {
                this.world.removeEntity(entity);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        this.tickCounter++;
    }
}
