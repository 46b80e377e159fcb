// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

public interface IParticleRenderType {
    IParticleRenderType field_217603_c = new IParticleRenderType() { // PARTICLE_SHEET_TRANSLUCENT
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
