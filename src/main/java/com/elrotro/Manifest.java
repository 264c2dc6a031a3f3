package com.elrotro;

/**
 * Full permission name, carrying the package prefix com.elrotro.
 */
public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.elrotro.permission.C2D_MESSAGE";
    }
}
