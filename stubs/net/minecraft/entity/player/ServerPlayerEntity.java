// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;
    /** The fall counted from the moves its client reports (handleFalling). */
    private float reportedFall;

    public ServerPlayerEntity(World worldIn, BlockPos pos, float yaw, String name) {
        super(worldIn, pos, yaw, name);
    }

    /**
     * Always false here; Minecraft's is true in spectator game mode.
     */
    @Override
    public boolean func_175149_v() {
        return false;
    }

    /** sendMessage(ITextComponent, UUID): the player's chat shows it. */
    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        // Printed to standard output here; Minecraft sends a chat packet to the client.
        System.out.println("[chat] " + component.getString());
    }

    /**
     * handleFalling(double y, boolean onGround): the client moved the player by y and says whether it is on the
     * ground; the fall is counted from these moves and landed here (LivingFallEvent, fall damage), as
     * ServerPlayNetHandler does. In water the fall is forgotten.
     */
    public void func_71122_b(double y, boolean onGroundIn) {
        if (this.func_70090_H()) {
            this.reportedFall = 0.0F;
        }
        if (onGroundIn) {
            if (this.reportedFall > 0.0F) {
                this.func_225503_b_(this.reportedFall, 1.0F);
            }
            this.reportedFall = 0.0F;
        } else if (y < 0.0D) {
            this.reportedFall = (float) (this.reportedFall - y);
        }
        this.field_70143_R = this.reportedFall;
    }
}
