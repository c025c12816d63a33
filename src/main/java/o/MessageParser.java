/*
 * Parser typed to NewVisitorRequestBodyserializer messages whose static initializer sets
 * DEFAULT_PARSER once, at class load, to component34.RemoteActionCompatParcelizer.
 */
package o;

public class MessageParser<MessageType extends NewVisitorRequestBodyserializer> implements getEntityIdannotations<MessageType>
{
    private static final component34 DEFAULT_PARSER;
    
    static {
        DEFAULT_PARSER = component34.RemoteActionCompatParcelizer;
    }
}
