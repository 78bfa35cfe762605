// Stands in for the stdlib's function references (kotlin.jvm.internal.FunctionReferenceImpl, a
// bound "receiver::name"), equal when receiver, owner, name and signature are.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the stdlib's function references (kotlin.jvm.internal.FunctionReferenceImpl, a
 * bound "receiver::name"), equal when receiver, owner, name and signature are. R8 merged the
 * compiled invoke of several references into one class told apart by kind; here invoke calls the
 * named method of the owner class on the receiver (by its JVM name, with as many arguments as the
 * arity). A void method gives Unit. It passes as a Kotlin function of arity 0, 1 or 2.
 */
public class ReflectedFunction implements nj0, Function0<Object>, Function1<Object, Object>, yi0, cj0 {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final byte kind;
    private Method method;

    public ReflectedFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    private Object callTarget(Object... args) {
        try {
            Method target = method;
            if (target == null) {
                target = find(args.length);
                method = target;
            }
            Object result = target.invoke(receiver, args);
            return target.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method find(int count) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == count) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalStateException("No method " + name + " with " + count + " arguments in " + owner);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object invoke() {
        return callTarget();
    }

    @Override
    public Object invoke(Object p1) {
        return callTarget(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callTarget(p1, p2);
    }

    @Override
    public Object g(Object p1) {
        return callTarget(p1);
    }

    @Override
    public Object e(Object p1, Object p2) {
        return callTarget(p1, p2);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReflectedFunction)) {
            return false;
        }
        ReflectedFunction that = (ReflectedFunction) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature)
                && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
