/*
 * Holds the parameter types, exception names and exception types that constructor signatures build
 * on. Values given to the full constructor are kept as they are. With the string-form constructor
 * they start null, and each getter loads its value from Base64Util on first use and caches it.
 */
package reflect;

public abstract class ExecutableInfo extends Base64Util implements signature.CodeSignature {
    /**
     * Public and writable; setting it back to null makes the next getter load it again.
     */
    public Class[] parameterTypes;
    public String[] exceptionNames;
    public Class[] exceptionTypes;

    public ExecutableInfo(String stringForm) {
        super(stringForm);
    }

    public ExecutableInfo(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] exceptionNames, Class[] exceptionTypes) {
        super(modifiers, name, declaringType);
        this.parameterTypes = parameterTypes;
        this.exceptionNames = exceptionNames;
        this.exceptionTypes = exceptionTypes;
    }

    // Each getter loads its value from the given slot when it was not passed in
    @Override
    public Class[] getParameterTypes() {
        if(this.parameterTypes == null) {
            // Slot 3 holds parameter types, slot 4 exception names and slot 5 exception types.
            this.parameterTypes = super.loadClasses(3);
        }

        return this.parameterTypes;
    }

    @Override
    public String[] getExceptionNames() {
        if(this.exceptionNames == null) {
            this.exceptionNames = super.loadStrings(4);
        }

        return this.exceptionNames;
    }

    @Override
    public Class[] getExceptionTypes() {
        if(this.exceptionTypes == null) {
            this.exceptionTypes = super.loadClasses(5);
        }

        return this.exceptionTypes;
    }
}
