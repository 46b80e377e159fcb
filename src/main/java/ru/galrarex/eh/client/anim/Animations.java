/*
 * Registers the single test animation under "test" and loads eh:animations/test.json into it.
 */
package ru.galrarex.eh.client.anim;

public class Animations {

    public static Animation test = new Animation();

    public static void register() {
        Animation.animations.put("test", test);
        test.animationLoad("eh", "test");
    }
}
