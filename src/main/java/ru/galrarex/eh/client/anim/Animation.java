/*
 * Loads a named animation from a JSON resource into a list of AnimationPart objects, and asks the
 * server to start or clear animations by name. animationLoad records the name, reads max_tick and
 * passes the parsed object to readAnimation. readAnimation turns each entry of the "animations"
 * array into a part with per-tick angles. The static animations map is shared registry state that
 * is filled elsewhere. start and reset only send a PacketAnimation carrying a name, or "none",
 * through EHPacketManager.
 */
package ru.galrarex.eh.client.anim;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketAnimation;

public class Animation {

    /**
     * Shared registry of loaded animations keyed by name; Animations.register puts the test entry
     * here.
     */
    public static HashMap<String, Animation> animations = new HashMap<String, Animation>();

    /**
     * Total length read from the JSON max_tick field; it stays 0 until animationLoad reads it.
     */
    private int maxTick;
    /**
     * Playback position, changed within this class only through setTick.
     */
    private int tick;

    /**
     * readAnimation appends to this list in array order, so loading the same instance twice
     * doubles its parts.
     */
    private ArrayList<AnimationPart> parts = new ArrayList<AnimationPart>();
    private String name;

    public String getName() {
        return name;
    }

    public int getMaxTick() {
        return this.maxTick;
    }

    public int getTick() {
        return this.tick;
    }

    public void setTick(int newTick) {
        this.tick = newTick;
    }

    public ArrayList<AnimationPart> getParts() {
        return this.parts;
    }

    public void animationLoad(String modid, String name) {
        this.name = name;
        InputStream in = null;
        try {
            // The path becomes modid:animations/<name>.json, so ("eh", "test") reads
            // eh:animations/test.json.
            ResourceLocation loc = new ResourceLocation(modid + ":animations/" + name + ".json");
            in = Minecraft.func_71410_x().func_195551_G().func_199002_a(loc).func_199027_b();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            Gson gson = new Gson();
            JsonElement je = gson.fromJson(reader, JsonElement.class);
            JsonObject json = je.getAsJsonObject();

            // Only IOException is caught below, so a missing max_tick or malformed JSON throws out
            // of this method.
            maxTick = json.get("max_tick").getAsInt();
            readAnimation(json);
        } catch (IOException ex) {
            Logger.getLogger(Animation.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The stream is closed even when parsing throws, and a failure while closing is only
            // logged.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Animation.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public void readAnimation(JsonObject jsonObject) {
        JsonArray animationArray = jsonObject.getAsJsonArray("animations");
        for (int i = 0; i < animationArray.size(); i++) {
            JsonObject animationObj = animationArray.get(i).getAsJsonObject();
            AnimationPart part = new AnimationPart();
            // part is read without a has check, so each array entry must carry it; every other key
            // is optional and leaves its field at 0 when absent.
            part.setPart(animationObj.get("part").getAsString());
            if(animationObj.has("rotX")) { part.setRotX(animationObj.get("rotX").getAsFloat());}
            if(animationObj.has("rotY")) {part.setRotY(animationObj.get("rotY").getAsFloat());}
            if(animationObj.has("rotZ")) {part.setRotZ(animationObj.get("rotZ").getAsFloat());}
            if(animationObj.has("offsetX")) {part.setOffsetX(animationObj.get("offsetX").getAsFloat());}
            if(animationObj.has("offsetY")) {part.setOffsetY(animationObj.get("offsetY").getAsFloat());}
            if(animationObj.has("offsetZ")) {part.setOffsetZ(animationObj.get("offsetZ").getAsFloat());}
            if(animationObj.has("start_tick")) {part.setStartTick(animationObj.get("start_tick").getAsInt());}
            if(animationObj.has("time")) {part.setTime(animationObj.get("time").getAsInt());}

            //calculate ticks
            part.setAngleXInTick(part.getRotX() / part.getTime());
            // Each per-tick angle is its total rotation divided by time, so rotY 90 over time 30
            // gives 3 per tick; the division is done in float.
            part.setAngleYInTick(part.getRotY() / part.getTime());
            part.setAngleZInTick(part.getRotZ() / part.getTime());

            parts.add(part);
        }
    }

    public static void start(PlayerEntity player, Animation anim) {
        // Only the animation's name goes into the packet; the player argument is not sent.
        EHPacketManager.INSTANCE.sendToServer(new PacketAnimation(anim.getName()));
    }

    public static void reset(PlayerEntity player) {
        // The name "none" stands for no animation, matching the value the animation package's
        // reset stores.
        EHPacketManager.INSTANCE.sendToServer(new PacketAnimation("none"));
    }
}
