/*
 * Holds two values, either of which may be null, each set once at construction; equals, hashCode
 * and toString all use both parts, so pairs with matching parts work as one map key.
 */
package d;

import java.io.Serializable;

public final class Pair<A,B>  implements Serializable {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and falls through to false.
        if(other instanceof Pair){
            final Pair pair = (Pair)other;

            // areEqual counts two nulls as equal, so (null, 1) equals (null, 1); the type
            // arguments are not compared.
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.first,pair.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second,pair.second))return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null value counts as hash 0. With first hashing to 7 and second null, the result is
        // 7 * 31 + 0 = 217.
        int result = this.first != null?this.first.hashCode():0;
        // Equal pairs hash alike because both results come from the same two parts.
        return result * 31 + (this.second != null?this.second.hashCode():0);
    }

    @Override
    public String toString() {
        // Output has the form (first, second), for example (1, null).
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(")");
        return builder.toString();
    }
}
