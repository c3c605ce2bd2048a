/*
 * Device stand-in: EGL for libGDX under Robolectric, where the native EGL cannot load. Its EGL10
 * does nothing and offers one config, so AndroidGraphics.checkGL20() sees OpenGL ES 2.0. It must
 * come before android-all on the class path (test sources do).
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

import device.NoOp;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Unlike native EGL, only num_config is set, to one config, and no EGLConfig
                    // is filled in; every other call does nothing.
                    if (method.getName().equals("eglChooseConfig")) {
                        ((int[]) args[4])[0] = 1;
                        return true;
                    }
                    return NoOp.defaultValue(method.getReturnType());
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
