/*
 * Abstract subclass of getQuestionMarkPosition that adds only a public constructor.
 */
package o;

public abstract class setFalseExpression extends getQuestionMarkPosition {

    public setFalseExpression()
    {
    }
}
