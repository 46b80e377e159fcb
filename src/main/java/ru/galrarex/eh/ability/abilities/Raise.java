/*
 * Lets a player grab a living entity within 2.2 blocks, hold it above their head and throw it
 * along their look direction by swinging. Per-player ability values hold the state: the cooldown
 * value holds the held entity's id (-1 when none), the attribute cost is a 0/1 holding flag, and
 * the damage value parks the STRENGHT passive's cost while holding. start picks the target,
 * onUpdate and tick keep it pinned 2.66 blocks above the player or launch it, and end clears the
 * id and restores the passive's cost. The client render hooks tilt the held entity and raise both
 * arms while the flag is 1.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.management.EHHelper;

public class Raise extends Ability{
    public Raise() {
        super("raise");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Raise";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void start(PlayerEntity player) {
        // Traces 2.2 blocks from the player and goes on only when an entity is hit; a non-living
        // entity leaves everything unchanged, while a block hit or a miss resets the ability's
        // ticks.
        RayTraceResult trace = EHHelper.getRayTrace(player, 2.2f);
        if(trace.func_216346_c() == RayTraceResult.Type.ENTITY){
            EntityRayTraceResult entityTrace = (EntityRayTraceResult) trace;
            Entity target = entityTrace.func_216348_a();
            if(target instanceof LivingEntity){
                // Moves the STRENGHT passive's cost into this ability's damage value and zeroes
                // it, so end can put the same value back.
                if(Passives.STRENGHT.isActive(player)) {
                    setDamage(player, Passives.STRENGHT.getAttributeCost(player));
                    Passives.STRENGHT.setAttributeCost(player, 0);
                }
                // The cooldown value stores the target's entity id, which onUpdate, tick and the
                // render hooks look up each time.
                setCooldown(player, target.func_145782_y());
            }
        } else{
            resetTicks(player, false);
        }
    }

    @Override
    public void end(PlayerEntity player) {
        // -1 marks that no entity is held, and the flag goes back to 0 so tick and rendering stop
        // treating anything as held.
        setCooldown(player, -1);
        setAttributeCost(player, 0);
        if(Passives.STRENGHT.isActive(player)) {
            // Restores the parked cost, truncating the stored damage to int.
            Passives.STRENGHT.setAttributeCost(player, (int) getDamage(player));
        }
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        // Looks up the held entity by its stored id; when no entity has that id the lookup yields
        // null and nothing below runs.
        Entity target = player.field_70170_p.func_73045_a(getCooldown(player));
        if(target != null && target instanceof LivingEntity){
            LivingEntity living = (LivingEntity) target;

            // A swing in progress throws the entity: the unit look vector times 3.2 becomes its
            // motion, so looking level along +z gives (0, 0, 3.2). The flag is then cleared so
            // tick stops pinning it.
            if(player.field_82175_bq){
                Vector3d looking = player.func_70040_Z().func_72432_b();
                double strength = 3.2d;
                living.func_213293_j(looking.func_82615_a()*strength, looking.func_82617_b()*strength, looking.func_82616_c()*strength);
                resetTicks(player, true);
                setAttributeCost(player, 0);
            } else{
                // Otherwise the flag is set on each update, and tick, the render hooks and the arm
                // pose all test it.
                setAttributeCost(player, 1);
            }
        }

    }

    public void setMovePath(Entity entity, Vector3d start, Vector3d end, double speed) {
        Vector3d delta = start.func_178788_d(end);   // vector from end to start
        double x = delta.field_72450_a;
        double y = delta.field_72448_b;
        double z = delta.field_72449_c;
        // A near-zero delta leaves no direction to face or normalize, so the entity is left
        // untouched.
        if (delta.func_72433_c() < 0.0000001) {
            return;
        }
        //get the spherical coordinates
        double pitch = (-Math.atan2(y, MathHelper.func_76133_a(x * x + z * z)));
        // Yaw is measured from +z: a delta of (0, 0, 1) gives atan2(1, 0) - pi/2 = 0, and (1, 0,
        // 0) gives -90 degrees; pitch comes out negative when the delta points upward.
        double yaw = Math.atan2(z, x) - Math.PI / 2;
        pitch = pitch * 180d / Math.PI;
        yaw = yaw * 180d / Math.PI;
        // Setting current and previous rotation together stops the renderer from interpolating
        // from the old facing.
        entity.field_70125_A = entity.field_70127_C = (float) pitch;
        entity.field_70177_z = entity.field_70126_B = (float) yaw;
        delta = delta.func_72432_b();                  // velocity vector
        entity.func_213293_j(delta.field_72450_a*speed,delta.field_72448_b*speed,delta.field_72449_c*speed);     // set entity velocity
    }

    @Override
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent e) {
        super.onLivingUpdate(e);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPre(RenderLivingEvent.Pre event) {
        super.renderLivingPre(event);

        // Reads the local client player's state, so only the target held by this client's player
        // is transformed.
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        if(getAttributeCost(player) == 1){
            if(event.getEntity() != player){
                if(event.getEntity().func_145782_y() == getCooldown(player)){
                    float currentYaw = player.field_70177_z;
                    // Spins the held entity about the vertical axis against the player's yaw, tips
                    // it 90 degrees about Z to lie flat, then shifts it down one unit before it is
                    // drawn.
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-currentYaw));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-90f));
                    event.getMatrixStack().func_227861_a_(0,-1f,0);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPost(RenderLivingEvent.Post event) {
        super.renderLivingPost(event);

        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        if(getAttributeCost(player) == 1){
            if(event.getEntity() != player){
                if(event.getEntity().func_145782_y() == getCooldown(player)){
                    float currentYaw = player.field_70177_z;
                    // Applies the same two rotations with opposite signs once the entity has been
                    // drawn.
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(currentYaw));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90f));
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
        PlayerEntity player = event.getPlayer();

        if(getAttributeCost(player) == 1){
            // Pi radians about X points both arms straight up in the holding pose while the flag
            // is 1.
            event.getModelPlayer().field_178723_h.field_78795_f = (float) Math.toRadians(180);
            event.getModelPlayer().field_178724_i.field_78795_f = (float) Math.toRadians(180);
        }
    }

    @Override
    public void tick(TickEvent.PlayerTickEvent event) {
        super.tick(event);


        // Only the END phase pins the target, so this runs once per tick after the player's own
        // update.
        if(event.phase == TickEvent.Phase.END) {
            if(getAttributeCost(event.player) == 1){
                PlayerEntity player = event.player;
                Entity target = event.player.field_70170_p.func_73045_a(getCooldown(event.player));
                if(target != null && target instanceof LivingEntity){
                    LivingEntity living = (LivingEntity) target;

                    // Clearing fall distance, the swing and limb-swing values and motion keeps the
                    // held entity from building up a fall, animating its limbs or drifting while
                    // carried.
                    living.field_70143_R = 0.0f;
                    living.field_70733_aJ = 0.0f;
                    living.field_184618_aE = 0.0f;
                    living.field_70721_aZ = 0.0f;
                    living.field_184619_aG = 0.0f;
                    living.func_213293_j(0,0,0);
                    // Both branches make the same two calls, placing the target 2.66 blocks above
                    // the player's feet on client and server alike.
                    if(!player.field_70170_p.field_72995_K){
                        living.func_213312_b(player.func_226277_ct_(), player.func_226278_cu_()+2.66f, player.func_226281_cx_());
                        living.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_()+2.66f, player.func_226281_cx_());
                    } else{
                        living.func_213312_b(player.func_226277_ct_(), player.func_226278_cu_()+2.66f, player.func_226281_cx_());
                        living.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_()+2.66f, player.func_226281_cx_());
                    }

                }
            }
        }
    }
}
