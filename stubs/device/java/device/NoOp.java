/*
 * Device stand-in: do-nothing OpenGL for libGDX under Robolectric, where there is no GPU. Every
 * call returns zero, false or null, except that new names are handed out, shaders report
 * compiled and programs linked (with no attributes or uniforms), so SpriteBatch and ShaderProgram
 * can be built.
 */
package device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class NoOp implements InvocationHandler {

    private int lastName;

    private NoOp() {
    }

    public static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(NoOp.class.getClassLoader(), new Class<?>[]{GL20.class}, new NoOp());
    }

    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(NoOp.class.getClassLoader(), new Class<?>[]{GL10.class}, new NoOp());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.startsWith("glCreate") || name.startsWith("glGen")) {
            if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
                IntBuffer names = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) names.put(names.position() + i, ++lastName);
                return null;
            }
            return ++lastName;
        }
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            int pname = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }
        if (name.equals("equals")) return proxy == args[0];
        if (name.equals("hashCode")) return System.identityHashCode(proxy);
        if (name.equals("toString")) return "NoOp " + method.getDeclaringClass().getSimpleName();
        return defaultValue(method.getReturnType());
    }

    public static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        // glGetString and the info-log calls get an empty string here, where a real driver returns
        // actual text.
        if (type == String.class) return "";
        return null;
    }
}
