/*
 * Base for Kotlin lambda objects: it keeps the arity given to the constructor, reports it through
 * getArity, and renders itself with Reflection.renderLambdaToString in toString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {
    public final int arity;

    public LambdaBase(int i) {
        this.arity = i;
    }

    @Override // unnamed.FunctionBase
    public int getArity() {
        return this.arity;
    }


    @Override
    public String toString() {
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        return renderLambdaToString;
    }
}
