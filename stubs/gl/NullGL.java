/*
 * glGenTextures writes nothing here, leaving 0; a real driver returns non-zero texture names.
 */
package gl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in GL10 for running frames where no GL driver exists (as under Robolectric): every call
 * does nothing and answers its type's default (0 or null).
 */
public final class NullGL {
	private NullGL() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					if (method.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					if (method.getName().equals("toString"))
						return "NullGL";
					// GL10 answers only int (glGetError) and String (glGetString); the rest are void
					return method.getReturnType() == int.class ? 0 : null;
				});
	}
}
