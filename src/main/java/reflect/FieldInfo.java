/*
 * Describes a field signature. Its type is either passed in or loaded from slot 3 of the string
 * form on first use. The matching reflect Field is looked up by name on the declaring type and
 * cached. describe builds the text through a BaseAdAdapter formatter.
 */
package reflect;

import java.lang.reflect.Field;

public class FieldInfo extends Base64Util implements signature.FieldSignature {
    public Class type;
    /**
     * Null until a lookup in getField succeeds.
     */
    private Field field;

    public FieldInfo(int modifiers, String name, Class declaringType, Class type) {
        super(modifiers, name, declaringType);
        this.type = type;
    }

    @Override
    public Class getType() {
        if(this.type == null) {
            this.type = super.loadType(3);
        }

        return this.type;
    }

    @Override
    public String describe(BaseAdAdapter formatter) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(formatter.formatModifiers(super.getModifiers()));
        // withType controls both the type and the space after it. Without it the text is the
        // modifiers, then declaring type, ".", and the field name.
        if(formatter.withType) {
            buffer.append(formatter.formatType(this.getType()));
        }

        if(formatter.withType) {
            buffer.append(" ");
        }

        // The declaring type and name are always joined by a dot, for example "Decl.count".
        buffer.append(formatter.formatDeclaringType(super.getDeclaringType(), super.getDeclaringTypeName())).append(".").append(this.getName());
        return buffer.toString();
    }

    @Override
    public Field getField() {
        // While the lookup fails, each call retries it, since only a non-null cache skips the
        // lookup.
        if(this.field == null) {
            try {
                this.field = super.getDeclaringType().getDeclaredField(this.getName());
            } catch (Exception e) {
                // Lookup failure leaves the cached field null
            }
        }

        return this.field;
    }

    public FieldInfo(String stringForm) {
        super(stringForm);
    }
}
