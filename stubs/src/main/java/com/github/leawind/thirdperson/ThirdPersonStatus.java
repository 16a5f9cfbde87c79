// Stand-in for Leawind's Third Person status.
package com.github.leawind.thirdperson;

public class ThirdPersonStatus {
    /** Whether the player switched to the third-person view, for which the stand-in client has no key. */
    public static boolean thirdPersonView;

    public static boolean isRenderingInThirdPerson() {
        return thirdPersonView;
    }
}
