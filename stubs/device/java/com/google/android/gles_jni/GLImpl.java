/*
 * Device stand-in: the native OpenGL binding that EGL10's constants build, whose own static block
 * would load a native library. Nothing calls into it.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * This class is empty, unlike Android's GLImpl, which implements the GL10 and GL11 interfaces with
 * native methods.
 */
public class GLImpl implements GL {
}
