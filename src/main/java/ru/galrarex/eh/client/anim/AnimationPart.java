/*
 * Holds one body part's entry from an animation JSON: the part name, total rotations, offsets,
 * start tick, duration and derived per-tick angles. Animation.readAnimation fills it through the
 * setters and stores it in its parts list. The class does no computation of its own.
 */
package ru.galrarex.eh.client.anim;

public class AnimationPart {

    private String part;
    /**
     * Total rotation for the whole part animation; each stays 0 when its key is absent from the
     * JSON.
     */
    private float rotX, rotY, rotZ;
    private float offsetX, offsetY, offsetZ;
    private int startTick;
    /**
     * Duration in ticks; the per-tick angles are the rotations divided by it.
     */
    private int time;
    /**
     * Separate counter set only through setTick; the loader leaves it at 0.
     */
    private int tick;

    /**
     * Precomputed rotX / time, so rotX 45 with time 15 gives 3.
     */
    private float angleXInTick;
    private float angleYInTick;
    private float angleZInTick;

    public void setPart(String value) {
        this.part = value;
    }

    public void setAngleXInTick(float value) {
        this.angleXInTick = value;
    }

    public float getAngleXInTick() {
        return this.angleXInTick;
    }

    public void setAngleYInTick(float value) {
        this.angleYInTick = value;
    }

    public float getAngleYInTick() {
        return this.angleYInTick;
    }

    public void setAngleZInTick(float value) {
        this.angleZInTick = value;
    }

    public float getAngleZInTick() {
        return this.angleZInTick;
    }

    public void setTick(int value) {
        this.tick = value;
    }

    public int getTick() {
        return this.tick;
    }

    public void setRotX(float value) {
        this.rotX = value;
    }

    public void setRotY(float value) {
        this.rotY = value;
    }

    public void setRotZ(float value) {
        this.rotZ = value;
    }

    public void setOffsetX(float value) {
        this.offsetX = value;
    }

    public void setOffsetY(float value) {
        this.offsetY = value;
    }

    public void setOffsetZ(float value) {
        this.offsetZ = value;
    }

    public void setStartTick(int value) {
        this.startTick = value;
    }

    public void setTime(int value) {
        this.time = value;
    }

    public String getPart() {
        return this.part;
    }

    public float getRotX() {
        return this.rotX;
    }

    public float getRotY() {
        return this.rotY;
    }

    public float getRotZ() {
        return this.rotZ;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public float getOffsetZ() {
        return this.offsetZ;
    }

    public int getStartTick() {
        return this.startTick;
    }

    public int getTime() {
        return this.time;
    }
}
