// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.launch;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.jar.Manifest;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SChangeBlockPacket;
import net.minecraft.network.play.server.SDestroyEntitiesPacket;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The host's start: loads the mod through a class loader that applies its mixins, makes the
 * integrated game (a server world with the player, a client with its twin), then reads lines and
 * prints what the host shows (see HOST.md). {@link #main} and {@link #run} run in the launcher's own
 * loader; {@link #play} runs in a fresh MixinLoader, so every run is a new game.
 */
public class Launcher {
    private static final BlockPos SPAWN = new BlockPos(0, 0, 0);
    private static final String NAME = "Player";

    // ---- the launcher's own loader ----

    /** Reads the lines from the file named by args[0], or from standard input. */
    public static void main(String[] args) throws Exception {
        BufferedReader in = args.length > 0
                ? Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        start(in, System.out);
    }

    /** Runs the lines of the script in a new game and returns everything it printed. */
    public static String run(String script) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        try {
            start(new BufferedReader(new StringReader(script)), out);
        } catch (Exception e) {
            throw new IllegalStateException("the launcher failed", e);
        }
        out.flush();
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void start(BufferedReader in, PrintStream out) throws Exception {
        ClassLoader loader = MixinLoader.create(mixinConfigs(Launcher.class.getClassLoader()));
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            Class.forName(Launcher.class.getName(), true, loader)
                    .getMethod("play", BufferedReader.class, PrintStream.class).invoke(null, in, out);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    /** The MixinConfigs attribute of every META-INF/MANIFEST.MF on the class path. */
    static List<String> mixinConfigs(ClassLoader loader) throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (value != null) {
                    for (String config : value.split(",")) {
                        if (!config.trim().isEmpty() && !configs.contains(config.trim())) {
                            configs.add(config.trim());
                        }
                    }
                }
            }
        }
        return configs;
    }

    // ---- inside the MixinLoader ----

    private final PrintStream out;
    private MinecraftServer server;
    private ServerWorld world;
    private Minecraft mc;
    /** The player whose client this is, and its client copy. */
    private ServerPlayerEntity player;
    private ClientPlayerEntity clientPlayer;
    /** The connection that has this client at its other end. */
    private NetworkManager clientConnection;
    private final Map<NetworkManager, ServerPlayerEntity> connections = new IdentityHashMap<>();
    private final Map<Entity, String> names = new IdentityHashMap<>();
    private float forward;
    private float strafe;
    private boolean jump;
    private boolean sneak;

    private Launcher(PrintStream out) {
        this.out = out;
    }

    /** The host's part: loads the mod, makes the game and runs each line; System.out is {@code out} meanwhile. */
    public static void play(BufferedReader in, PrintStream out) throws IOException {
        PrintStream previous = System.out;
        System.setOut(out);
        try {
            Launcher game = new Launcher(out);
            try {
                game.start();
            } catch (Throwable t) {
                game.error("start", t);
            }
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    game.line(line);
                } catch (Throwable t) {
                    game.error(line, t);
                }
            }
        } finally {
            out.flush();
            System.setOut(previous);
        }
    }

    private void start() throws Exception {
        ModLoader.loadMods(Launcher.class.getClassLoader());
        this.mc = Minecraft.func_71410_x();
        this.mc.field_71441_e = new ClientWorld();
        this.server = new MinecraftServer();
        this.world = this.server.func_241755_D_();
        this.server.start();
        SimpleChannel.setTransport(this::transport);
        this.join(NAME, offlineId(NAME), null, true);
    }

    private void line(String line) throws Throwable {
        String[] w = line.split("\\s+");
        if (line.startsWith("/")) {
            CommandSource source = new CommandSource(this.player::func_145747_a, this.player, 4, this.names.get(this.player));
            this.server.func_195571_aL().func_197059_a(source, line);
            return;
        }
        switch (w[0]) {
            case "give": {
                ItemStack stack = new ItemStack(item(arg(w, 1)), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                PlayerInventory inventory = this.player.field_71071_by;
                if (inventory.func_70448_g().func_190926_b()) {
                    inventory.field_70462_a.set(inventory.field_70461_c, stack);
                } else {
                    inventory.func_70441_a(stack);
                }
                this.syncInventory();
                break;
            }
            case "wear": {
                Item item = item(arg(w, 1));
                if (!(item instanceof ArmorItem)) {
                    throw new IllegalArgumentException(arg(w, 1) + " is not an armour item");
                }
                this.player.func_184201_a(((ArmorItem) item).func_185083_B_(), new ItemStack(item));
                this.syncInventory();
                break;
            }
            case "unwear":
                this.player.func_184201_a(slot(arg(w, 1)), ItemStack.field_190927_a);
                this.syncInventory();
                break;
            case "select": {
                int slot = Integer.parseInt(arg(w, 1));
                if (slot < 0 || slot > 8) {
                    throw new IllegalArgumentException("hotbar slots are 0-8");
                }
                this.player.field_71071_by.field_70461_c = slot;
                this.clientPlayer.field_71071_by.field_70461_c = slot;
                break;
            }
            case "key":
                this.mc.hostKey(arg(w, 1), onOff(arg(w, 2), "down", "up"));
                break;
            case "scroll":
                this.mc.hostScroll(Double.parseDouble(arg(w, 1)));
                break;
            case "use":
                this.clientPlayer.hostUseItem();
                this.player.hostUseItem();
                this.syncInventory();
                break;
            case "release":
                this.clientPlayer.hostReleaseItem();
                this.player.hostReleaseItem();
                this.syncInventory();
                break;
            case "swing":
                this.clientPlayer.hostSwing();
                this.player.hostSwing();
                this.syncInventory();
                break;
            case "attack": {
                int id = Integer.parseInt(arg(w, 1));
                Entity target = this.world.func_73045_a(id);
                if (target == null) {
                    throw new IllegalArgumentException("no entity with id " + id);
                }
                Entity twin = this.mc.field_71441_e.func_73045_a(id);
                if (twin != null) {
                    this.clientPlayer.hostAttack(twin);
                }
                this.player.hostAttack(target);
                this.syncInventory();
                break;
            }
            case "toss":
                this.player.hostToss();
                this.syncInventory();
                break;
            case "summon":
                this.world.summon(arg(w, 1), num(w, 2), num(w, 3), num(w, 4));
                break;
            case "setblock": {
                BlockPos pos = new BlockPos((int) Math.floor(num(w, 1)), (int) Math.floor(num(w, 2)), (int) Math.floor(num(w, 3)));
                Block block = block(arg(w, 4));
                this.world.func_175656_a(pos, block.func_176223_P());
                break;
            }
            case "tp":
                for (PlayerEntity p : this.bothPlayers()) {
                    p.func_70107_b(num(w, 1), num(w, 2), num(w, 3));
                    p.field_70169_q = p.func_226277_ct_();
                    p.field_70167_r = p.func_226278_cu_();
                    p.field_70166_s = p.func_226281_cx_();
                    if (w.length > 5) {
                        look(p, (float) num(w, 4), (float) num(w, 5));
                    }
                }
                break;
            case "look":
                for (PlayerEntity p : this.bothPlayers()) {
                    look(p, (float) num(w, 1), (float) num(w, 2));
                }
                break;
            case "move":
                this.forward = clamp((float) num(w, 1));
                this.strafe = w.length > 2 ? clamp((float) num(w, 2)) : 0.0F;
                break;
            case "jump":
                this.jump = true;
                break;
            case "sprint": {
                boolean on = onOff(arg(w, 1), "on", "off");
                for (PlayerEntity p : this.bothPlayers()) {
                    p.func_70031_b(on);
                }
                break;
            }
            case "sneak": {
                this.sneak = onOff(arg(w, 1), "on", "off");
                break;
            }
            case "tick": {
                int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                for (int i = 0; i < n; i++) {
                    this.tick();
                }
                break;
            }
            case "frame":
                this.mc.hostFrame(this.out);
                break;
            case "click":
                this.mc.hostClick(line.substring(w[0].length()).trim());
                break;
            case "close":
                this.mc.hostCloseScreen();
                break;
            case "state":
                this.state();
                break;
            case "relog":
                this.relog();
                break;
            case "kill":
                this.kill();
                break;
            case "join":
                this.joinOther(arg(w, 1));
                break;
            default:
                throw new IllegalArgumentException("unknown line");
        }
    }

    // ---- joining, leaving, dying ----

    private static UUID offlineId(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A player joins: made, given its connection, its saved data read, the login handshake run,
     * its client player made (when it has this client), then added to the world; it then starts
     * tracking every entity already there.
     */
    private ServerPlayerEntity join(String name, UUID id, CompoundNBT saved, boolean withClient) {
        ServerPlayerEntity joining = new ServerPlayerEntity(this.world, SPAWN, 0.0F, name);
        joining.func_184221_a(id);
        NetworkManager connection = new NetworkManager(PacketDirection.SERVERBOUND);
        new ServerPlayNetHandler(connection, joining);
        this.connections.put(connection, joining);
        this.names.put(joining, name);
        if (withClient) {
            this.clientConnection = connection;
            connection.setReceiver(this::receive);
        }
        if (saved != null) {
            joining.func_70020_e(saved);
        }
        for (SimpleChannel.Packet packet : NetworkRegistry.gatherLoginPayloads(NetworkDirection.LOGIN_TO_CLIENT, true)) {
            this.toClient(joining, packet);
        }
        if (!connection.func_150724_d()) {
            this.connections.remove(connection);
            String reason = connection.getExitMessage() == null ? "" : connection.getExitMessage().getString();
            throw new IllegalStateException(name + " was disconnected during login: \"" + reason + "\"");
        }
        if (withClient) {
            this.player = joining;
            this.newClientPlayer(joining);
        }
        this.enter(joining);
        return joining;
    }

    /** The player enters the world and starts tracking every entity already there. */
    private void enter(ServerPlayerEntity entering) {
        this.server.getPlayers().add(entering);
        this.world.func_217376_c(entering);
        for (Entity entity : this.world.getEntities()) {
            if (entity != entering) {
                this.world.track(entering, entity);
            }
        }
    }

    /** The client's own player: the server player's twin with the same id and UUID. */
    private void newClientPlayer(ServerPlayerEntity from) {
        ClientWorld clientWorld = this.mc.field_71441_e;
        if (this.clientPlayer != null) {
            clientWorld.removeEntity(this.clientPlayer);
        }
        ClientPlayerEntity made = new ClientPlayerEntity(this.mc, clientWorld, SPAWN, 0.0F, this.names.get(from));
        made.func_145769_d(from.func_145782_y());
        made.func_184221_a(from.func_110124_au());
        copyMovement(from, made);
        this.clientPlayer = made;
        this.mc.field_71439_g = made;
        this.syncInventory();
        clientWorld.hostAddEntity(made);
    }

    private void leave(ServerPlayerEntity leaving) {
        this.server.getPlayers().remove(leaving);
        this.world.removeEntity(leaving);
        NetworkManager connection = leaving.field_71135_a.func_147298_b();
        this.connections.remove(connection);
        connection.func_150718_a(new StringTextComponent("Disconnected"));
    }

    /** Quit and rejoin: the player is saved, removed and read back; the client gets its world again. */
    private void relog() {
        CompoundNBT saved = this.player.func_189511_e(new CompoundNBT());
        String name = this.names.get(this.player);
        UUID id = this.player.func_110124_au();
        this.leave(this.player);
        ClientWorld clientWorld = this.mc.field_71441_e;
        for (Entity entity : clientWorld.getEntities()) {
            clientWorld.removeEntity(entity);
        }
        this.clientPlayer = null;
        this.mc.field_71439_g = null;
        this.join(name, id, saved, true);
    }

    /** The player dies and respawns: a new player with the same id and connection, PlayerEvent.Clone, then it joins the world. */
    private void kill() {
        // Unlike the game's respawn, no copyFrom runs here: the new player takes nothing from the
        // old one before PlayerEvent.Clone is posted, so only Clone handlers can carry data
        // across.
        ServerPlayerEntity old = this.player;
        old.func_174812_G();
        String name = this.names.get(old);
        ServerPlayerEntity respawned = new ServerPlayerEntity(this.world, SPAWN, 0.0F, name);
        respawned.func_145769_d(old.func_145782_y());
        respawned.func_184221_a(old.func_110124_au());
        NetworkManager connection = old.field_71135_a.func_147298_b();
        new ServerPlayNetHandler(connection, respawned);
        this.connections.put(connection, respawned);
        this.names.put(respawned, name);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
        this.server.getPlayers().remove(old);
        this.world.removeEntity(old);
        this.player = respawned;
        this.newClientPlayer(respawned);
        this.enter(respawned);
    }

    /** A second player (no client of its own) joins; it and everyone else start tracking each other. */
    private void joinOther(String name) {
        for (ServerPlayerEntity p : this.server.getPlayers()) {
            if (name.equals(this.names.get(p))) {
                throw new IllegalArgumentException(name + " is already in the game");
            }
        }
        this.join(name, offlineId(name), null, false);
    }

    // ---- the connection: mod messages and vanilla packets ----

    /** Where every SimpleChannel message goes: decoded and handled on the other side at once. */
    private void transport(SimpleChannel.Packet packet) {
        if (packet.direction == NetworkDirection.PLAY_TO_SERVER || packet.direction == NetworkDirection.LOGIN_TO_SERVER) {
            ServerPlayerEntity sender = this.connections.get(packet.manager != null ? packet.manager : this.clientConnection);
            this.out.println("[packet] to server " + packet.message.getClass().getSimpleName());
            if (sender != null) {
                this.deliver(packet, new NetworkEvent.Context(sender.field_71135_a.func_147298_b(), packet.direction, sender, null));
            }
            return;
        }
        for (ServerPlayerEntity target : this.targets(packet)) {
            this.toClient(target, packet);
        }
    }

    private List<ServerPlayerEntity> targets(SimpleChannel.Packet packet) {
        List<ServerPlayerEntity> targets = new ArrayList<>();
        if (packet.manager != null) {
            ServerPlayerEntity target = this.connections.get(packet.manager);
            if (target != null) {
                targets.add(target);
            }
            return targets;
        }
        PacketDistributor<?> distributor = packet.target.getDistributor();
        Object argument = packet.target.getArgument();
        if (distributor == PacketDistributor.PLAYER) {
            targets.add((ServerPlayerEntity) argument);
        } else {
            for (ServerPlayerEntity p : this.server.getPlayers()) {
                // Every distributor but PLAYER reaches all players here, with TRACKING_ENTITY only
                // skipping the entity itself; Forge sends TRACKING_ENTITY only to players tracking
                // that entity, and NEAR or DIMENSION only to players in range or in that
                // dimension.
                if (distributor != PacketDistributor.TRACKING_ENTITY || p != argument) {
                    targets.add(p);
                }
            }
        }
        return targets;
    }

    /** A message to a player's client: printed; handled when it is this client, dropped otherwise. */
    private void toClient(ServerPlayerEntity target, SimpleChannel.Packet packet) {
        this.out.println("[packet] to client " + this.names.get(target) + " " + packet.message.getClass().getSimpleName());
        NetworkManager connection = target.field_71135_a.func_147298_b();
        if (connection == this.clientConnection && connection.func_150724_d()) {
            this.deliver(packet, new NetworkEvent.Context(connection, packet.direction, null, null));
        }
    }

    /** A handler that throws is reported (as Forge logs it) and the game goes on. */
    private void deliver(SimpleChannel.Packet packet, NetworkEvent.Context context) {
        try {
            packet.channel.deliver(packet, context);
        } catch (Throwable t) {
            this.error("packet " + packet.message.getClass().getSimpleName(), t);
        }
    }

    /** The client's handling of the vanilla packets its connection gets. */
    private void receive(IPacket<?> packet) {
        // Only these four vanilla packet kinds act on the client here, and any other packet the
        // connection hands over is ignored; the game's client handles every play packet.
        ClientWorld clientWorld = this.mc.field_71441_e;
        if (packet instanceof NetworkHooks.SpawnEntityPacket) {
            this.spawnTwin((NetworkHooks.SpawnEntityPacket) packet);
        } else if (packet instanceof SEntityVelocityPacket) {
            SEntityVelocityPacket velocity = (SEntityVelocityPacket) packet;
            Entity entity = clientWorld.func_73045_a(velocity.getEntityID());
            if (entity != null) {
                entity.func_213293_j(velocity.getMotionX() / 8000.0D, velocity.getMotionY() / 8000.0D, velocity.getMotionZ() / 8000.0D);
            }
        } else if (packet instanceof SChangeBlockPacket) {
            clientWorld.func_175656_a(((SChangeBlockPacket) packet).func_179827_b(), ((SChangeBlockPacket) packet).func_197685_a());
        } else if (packet instanceof SDestroyEntitiesPacket) {
            for (int id : ((SDestroyEntitiesPacket) packet).func_149098_c()) {
                Entity entity = clientWorld.func_73045_a(id);
                if (entity != null && entity != this.clientPlayer) {
                    clientWorld.removeEntity(entity);
                }
            }
        }
    }

    /** The client's copy of a server entity: same type, id, UUID, place and extra spawn data. */
    private void spawnTwin(NetworkHooks.SpawnEntityPacket packet) {
        ClientWorld clientWorld = this.mc.field_71441_e;
        Entity source = packet.getEntity();
        if (clientWorld.func_73045_a(source.func_145782_y()) != null) {
            return;
        }
        Entity twin;
        if (source instanceof PlayerEntity) {
            twin = new RemoteClientPlayerEntity(clientWorld, this.names.get(source));
        } else {
            twin = source.func_200600_R().func_200721_a(clientWorld);
        }
        if (twin == null) {
            return;
        }
        twin.func_145769_d(source.func_145782_y());
        twin.func_184221_a(source.func_110124_au());
        copyMovement(source, twin);
        if (source instanceof ItemEntity) {
            // the stack is the item entity's synced data in the game
            ((ItemEntity) twin).func_92058_a(((ItemEntity) source).func_92059_d().func_77946_l());
        }
        PacketBuffer data = packet.getAdditionalData();
        if (data != null && twin instanceof IEntityAdditionalSpawnData) {
            ((IEntityAdditionalSpawnData) twin).readSpawnData(new PacketBuffer(data.toByteArray()));
        }
        clientWorld.hostAddEntity(twin);
    }

    // ---- the tick ----

    /** One game tick: the server, then the client, then the client player's movement reaches the server. */
    private void tick() {
        this.server.tick();
        this.syncInventory();
        ClientWorld clientWorld = this.mc.field_71441_e;
        for (Entity entity : this.world.getEntities()) {
            Entity twin = clientWorld.func_73045_a(entity.func_145782_y());
            if (twin != null && twin != this.clientPlayer) {
                copyMovement(entity, twin);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        this.mc.hostTickScreen();
        if (this.clientPlayer != null) {
            this.clientPlayer.field_191988_bg = this.forward;
            this.clientPlayer.field_70702_br = this.strafe;
            this.clientPlayer.func_70637_d(this.jump);
            this.clientPlayer.func_226284_e_(this.sneak);
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this.clientPlayer));
            this.clientPlayer.func_70071_h_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this.clientPlayer));
            this.clientPlayer.func_70637_d(false);
            this.jump = false;
        }
        for (Entity twin : clientWorld.getEntities()) {
            if (twin == this.clientPlayer || twin.field_70128_L) {
                continue;
            }
            // a twin moves only as its server entity does
            Vector3d pos = twin.func_213303_ch();
            Vector3d motion = twin.func_213322_ci();
            twin.func_70071_h_();
            twin.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
            twin.func_213317_d(motion);
        }
        for (Entity twin : clientWorld.getEntities()) {
            if (twin != this.clientPlayer && twin.field_70128_L) {
                clientWorld.removeEntity(twin);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (this.clientPlayer != null && this.player != null) {
            double dy = this.clientPlayer.func_226278_cu_() - this.player.func_226278_cu_();
            // The client position is copied straight onto the server player; in the game it
            // arrives as a movement packet, which the server checks (moved too quickly, moved
            // wrongly) before accepting it.
            copyMovement(this.clientPlayer, this.player);
            this.player.func_71122_b(dy, this.clientPlayer.func_233570_aj_());
        }
    }

    /** Position, rotation, motion, on-ground, pose, sprinting and sneaking of one entity onto another (fall is counted by each side). */
    private static void copyMovement(Entity from, Entity to) {
        to.field_70169_q = to.func_226277_ct_();
        to.field_70167_r = to.func_226278_cu_();
        to.field_70166_s = to.func_226281_cx_();
        to.field_70126_B = to.field_70177_z;
        to.field_70127_C = to.field_70125_A;
        to.func_70107_b(from.func_226277_ct_(), from.func_226278_cu_(), from.func_226281_cx_());
        to.field_70177_z = from.field_70177_z;
        to.field_70125_A = from.field_70125_A;
        to.func_213317_d(from.func_213322_ci());
        to.func_230245_c_(from.func_233570_aj_());
        to.func_213301_b(from.func_213283_Z());
        to.func_70031_b(from.func_70051_ag());
        to.func_226284_e_(from.func_225608_bj_());
    }

    /** The server player's inventory reaches its client: the slots that differ are copied (as a container sync). */
    private void syncInventory() {
        if (this.clientPlayer == null || this.player == null) {
            return;
        }
        PlayerInventory from = this.player.field_71071_by;
        PlayerInventory to = this.clientPlayer.field_71071_by;
        copySlots(from.field_70462_a, to.field_70462_a);
        copySlots(from.field_70460_b, to.field_70460_b);
        copySlots(from.field_184439_c, to.field_184439_c);
        to.field_70461_c = from.field_70461_c;
    }

    private static void copySlots(NonNullList<ItemStack> from, NonNullList<ItemStack> to) {
        for (int i = 0; i < from.size(); i++) {
            ItemStack a = from.get(i);
            ItemStack b = to.get(i);
            boolean same = a.func_190926_b() ? b.func_190926_b()
                    : !b.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E()
                    && Objects.equals(a.func_77978_p(), b.func_77978_p());
            if (!same) {
                to.set(i, a.func_77946_l());
            }
        }
    }

    // ---- state ----

    private void state() {
        ServerPlayerEntity p = this.player;
        this.out.println(String.format(Locale.ROOT, "[state] player %s id=%d pos=%s yaw=%.2f pitch=%.2f motion=%s onGround=%s",
                this.names.get(p), p.func_145782_y(), vec(p.func_213303_ch()), p.field_70177_z, p.field_70125_A,
                vec(p.func_213322_ci()), p.func_233570_aj_()));
        this.out.println(String.format(Locale.ROOT, "[state] health=%.2f/%.2f", p.func_110143_aJ(), p.func_110138_aP()));
        List<String> effects = new ArrayList<>();
        for (EffectInstance effect : p.func_70651_bq()) {
            effects.add(effect.func_188419_a().func_76393_a() + " amplifier=" + effect.func_76458_c() + " duration=" + effect.func_76459_b());
        }
        this.out.println("[state] effects: " + (effects.isEmpty() ? "none" : String.join(", ", effects)));
        List<String> equipment = new ArrayList<>();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            equipment.add(slot.func_188450_d() + "=" + stack(p.func_184582_a(slot)));
        }
        this.out.println("[state] equipment: " + String.join(" ", equipment) + " selected=" + p.field_71071_by.field_70461_c);
        List<String> inventory = new ArrayList<>();
        NonNullList<ItemStack> main = p.field_71071_by.field_70462_a;
        for (int i = 0; i < main.size(); i++) {
            if (!main.get(i).func_190926_b()) {
                inventory.add(i + "=" + stack(main.get(i)));
            }
        }
        this.out.println("[state] inventory: " + (inventory.isEmpty() ? "empty" : String.join(" ", inventory)));
        List<String> attributes = new ArrayList<>();
        for (Field field : Attributes.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == Attribute.class) {
                try {
                    Attribute attribute = (Attribute) field.get(null);
                    String name = attribute.func_233754_c_();
                    attributes.add(String.format(Locale.ROOT, "%s=%.2f", name.substring(name.lastIndexOf('.') + 1),
                            p.func_110148_a(attribute).func_111126_e()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        this.out.println("[state] attributes: " + String.join(" ", attributes));
        this.out.println(String.format(Locale.ROOT, "[state] client: pos=%s tick length=%.2f ms screen=%s",
                this.clientPlayer == null ? "none" : vec(this.clientPlayer.func_213303_ch()), this.mc.hostTickLength(), this.mc.hostScreenName()));
        this.out.println(String.format(Locale.ROOT, "[state] registered: eh items=%d entity types=%d sounds=%d particle types=%d key bindings=%d",
                count(ForgeRegistries.ITEMS), count(ForgeRegistries.ENTITIES), count(ForgeRegistries.SOUND_EVENTS),
                count(ForgeRegistries.PARTICLE_TYPES), ClientRegistry.getKeyBindings().size()));
        List<String> entities = new ArrayList<>();
        for (Entity e : this.world.getEntities()) {
            if (e != p) {
                String health = e instanceof LivingEntity ? String.format(Locale.ROOT, " health=%.2f", ((LivingEntity) e).func_110143_aJ()) : "";
                entities.add(ForgeRegistries.ENTITIES.getKey(e.func_200600_R()) + " id=" + e.func_145782_y() + " at " + vec(e.func_213303_ch())
                        + health + (this.mc.field_71441_e.func_73045_a(e.func_145782_y()) == null ? " (no client copy)" : ""));
            }
        }
        this.out.println("[state] entities: " + (entities.isEmpty() ? "none" : String.join(", ", entities)));
        CompoundNBT nbt = p.func_189511_e(new CompoundNBT());
        CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
        this.out.println("[state] capabilities: " + (caps.func_150296_c().isEmpty() ? "none" : String.join(" ", caps.func_150296_c())));
        this.out.println("[state] nbt: " + nbt);
    }

    private static <T> int count(IForgeRegistry<T> registry) {
        int n = 0;
        for (T value : registry.getValues()) {
            ResourceLocation key = registry.getKey(value);
            if (key != null && "eh".equals(key.func_110624_b())) {
                n++;
            }
        }
        return n;
    }

    private static String stack(ItemStack stack) {
        if (stack.func_190926_b()) {
            return "empty";
        }
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.func_77973_b());
        String text = (key == null ? "?" : key.toString()) + " x" + stack.func_190916_E();
        return stack.func_77978_p() == null ? text : text + " " + stack.func_77978_p();
    }

    private static String vec(Vector3d v) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    // ---- small helpers ----

    private List<PlayerEntity> bothPlayers() {
        List<PlayerEntity> both = new ArrayList<>();
        both.add(this.player);
        if (this.clientPlayer != null) {
            both.add(this.clientPlayer);
        }
        return both;
    }

    private static void look(PlayerEntity p, float yaw, float pitch) {
        p.field_70177_z = yaw;
        p.field_70125_A = Math.max(-90.0F, Math.min(90.0F, pitch));
        p.field_70126_B = p.field_70177_z;
        p.field_70127_C = p.field_70125_A;
    }

    private static Item item(String id) {
        ResourceLocation key = new ResourceLocation(id.contains(":") ? id : "minecraft:" + id);
        Item item = ForgeRegistries.ITEMS.containsKey(key) ? ForgeRegistries.ITEMS.getValue(key) : null;
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return item;
    }

    private static EquipmentSlotType slot(String name) {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (slot.func_188450_d().equals(name)) {
                return slot;
            }
        }
        throw new IllegalArgumentException("unknown slot " + name + " (head, chest, legs, feet, mainhand, offhand)");
    }

    private static Block block(String name) {
        switch (name.startsWith("minecraft:") ? name.substring("minecraft:".length()) : name) {
            case "air":
                return Blocks.field_150350_a;
            case "stone":
                return Blocks.field_150348_b;
            case "water":
                return Blocks.field_150355_j;
            case "bedrock":
                return Blocks.field_150357_h;
            case "obsidian":
                return Blocks.field_150343_Z;
            default:
                throw new IllegalArgumentException("unknown block " + name + " (air, stone, water, bedrock, obsidian)");
        }
    }

    private static String arg(String[] words, int i) {
        if (i >= words.length) {
            throw new IllegalArgumentException("missing argument " + i);
        }
        return words[i];
    }

    private static double num(String[] words, int i) {
        return Double.parseDouble(arg(words, i));
    }

    private static boolean onOff(String word, String on, String off) {
        if (word.equals(on)) {
            return true;
        }
        if (word.equals(off)) {
            return false;
        }
        throw new IllegalArgumentException("expected " + on + " or " + off);
    }

    private static float clamp(float v) {
        return Math.max(-1.0F, Math.min(1.0F, v));
    }

    /** [error] with the innermost cause; its top stack frames go to stderr. */
    private void error(String line, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        this.out.println("[error] " + line + ": " + cause.getClass().getSimpleName() + (cause.getMessage() == null ? "" : ": " + cause.getMessage()));
        System.err.println("launcher: " + line + ": " + cause);
        StackTraceElement[] trace = cause.getStackTrace();
        for (int i = 0; i < Math.min(3, trace.length); i++) {
            System.err.println("\tat " + trace[i]);
        }
    }
}
