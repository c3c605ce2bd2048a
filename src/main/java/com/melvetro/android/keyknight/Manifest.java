/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant.
 */
package com.melvetro.android.keyknight;

public final class Manifest {

	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.melvetro.android.keyknight.permission.C2D_MESSAGE";
	}

}
