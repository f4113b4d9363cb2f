/*
 * Describes a constructor signature whose name is always "<init>", with its parameter and
 * exception types taken from ExecutableInfo. The real Constructor is looked up on the declaring
 * type on first request and cached. describe hands each part to a BaseAdAdapter formatter to build
 * the text.
 */
package reflect;

import java.lang.reflect.Constructor;

public class ConstructorInfo extends ExecutableInfo implements signature.ConstructorSignature {
    /**
     * Null until a lookup in getConstructor succeeds.
     */
    private Constructor constructor;

    public ConstructorInfo(String stringForm) {
        super(stringForm);
    }

    /**
     * Text order is modifiers, declaring type, parameter list, exception list; no name is added,
     * so a constructor reads as its type.
     */
    @Override
    public String describe(BaseAdAdapter formatter) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(formatter.formatModifiers(super.getModifiers()));
        buffer.append(formatter.formatDeclaringType(super.getDeclaringType(), super.getDeclaringTypeName()));
        formatter.appendParameterTypes(buffer, super.getParameterTypes());
        formatter.appendExceptionTypes(buffer, super.getExceptionTypes());
        return buffer.toString();
    }

    @Override
    public String getName() {
        return "<init>";
    }

    @Override
    public Constructor getConstructor() {
        // While the lookup keeps failing, every call retries it, because a null cache triggers the
        // lookup.
        if(this.constructor == null) {
            try {
                this.constructor = super.getDeclaringType().getDeclaredConstructor(super.getParameterTypes());
            } catch (Exception e) {
                // Lookup failure leaves the cached constructor null
            }
        }

        return this.constructor;
    }

    public ConstructorInfo(int modifiers, Class declaringType, Class[] parameterTypes, String[] exceptionNames, Class[] exceptionTypes) {
        super(modifiers, "<init>", declaringType, parameterTypes, exceptionNames, exceptionTypes);
    }
}
