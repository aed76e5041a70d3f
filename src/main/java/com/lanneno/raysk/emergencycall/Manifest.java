/*
 * Holds a custom permission name as a compile-time string constant for this package.
 */
package com.lanneno.raysk.emergencycall;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanneno.raysk.emergencycall.permission.C2D_MESSAGE";
    }
}
