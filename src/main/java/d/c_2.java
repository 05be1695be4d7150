package d;

import java.io.Serializable;

/**
 * Immutable holder of two values, either of which may be null.
 */
public final class c_2<A,B>  implements Serializable {

    private final A a;
    private final B b;

    public c_2(A a, B b) {
        super();
        this.a = a;
        this.b = b;
    }

    public final A a() {
        return this.a;
    }

    public final B b() {
        return this.b;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if(other instanceof c_2){
            final c_2 pair = (c_2)other;

            if(kotlin.jvm.internal.Intrinsics.areEqual(this.a,pair.a) && kotlin.jvm.internal.Intrinsics.areEqual(this.b,pair.b))return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null value counts as hash 0. With a hashing to 7 and b null, the result is 7 * 31 + 0
        // = 217.
        int result = this.a != null?this.a.hashCode():0;
        return result * 31 + (this.b != null?this.b.hashCode():0);
    }

    @Override
    public String toString() {
        // Output has the form (a, b), for example (1, null).
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(this.a);
        builder.append(", ");
        builder.append(this.b);
        builder.append(")");
        return builder.toString();
    }
}
