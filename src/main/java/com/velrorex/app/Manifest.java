package com.velrorex.app;

public final class Manifest {
    /**
     * Custom permission names, each prefixed with the application package com.velrorex.app.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velrorex.app.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.velrorex.app.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.velrorex.app.permission.MIPUSH_RECEIVE";
    }
}
