/*
 * Turns a stream source into a lazy sequence of JSON values, decoded with a serializer looked up
 * for the given type in the format's module. The stream is opened when the block runs and is read
 * through a buffered lexer. The lexer's first token decides between array-wrapped and
 * whitespace-separated reading, and the returned sequence wraps a single iterator.
 */
package core

import java.io.InputStream

public class StreamDecoding {
    // Suspend block that opens the source and decodes its JSON content lazily as a one-shot sequence.
    internal class DecodeSequenceBlock(
        private val source: StreamSource,
        private val type: TypeReference,
        private val json: JsonFormat
    ) : suspend (WorkScope) -> Sequence<Any?> {
        override suspend fun invoke(scope: WorkScope): Sequence<Any?> {
            val stream: InputStream = StreamOpener.open(source)
            val resolvedType = TypeReferences.resolve(type)
            val serializer = Serializers.lookup(json.module, resolvedType)
            @Suppress("UNCHECKED_CAST")
            val deserializer = serializer as DeserializationStrategy<Any?>
            val mode = SequenceMode.AUTO_DETECT
            // The lexer reads the stream through a 16384-character buffer. Both iterator kinds
            // share it, so elements are decoded only as the sequence is consumed.
            val lexer = ReaderLexer(StreamReader(stream), CharArray(16384))
            // Token 8 marks the start of a JSON array
            val format = when (mode) {
                SequenceMode.WHITESPACE_SEPARATED -> SequenceMode.WHITESPACE_SEPARATED
                SequenceMode.ARRAY_WRAPPED -> {
                    // In this branch a missing array start is reported through Lexer.failOnToken
                    // before anything is consumed.
                    if (lexer.peekNextToken() != 8.toByte()) {
                        Lexer.failOnToken(lexer, 8.toByte())
                    }
                    lexer.consumeNextToken(8.toByte())
                    SequenceMode.ARRAY_WRAPPED
                }
                // mode is fixed to AUTO_DETECT, so this branch runs, and peeking at the first
                // token reads from the stream before the sequence is returned.
                SequenceMode.AUTO_DETECT -> if (lexer.peekNextToken() == 8.toByte()) {
                    lexer.consumeNextToken(8.toByte())
                    SequenceMode.ARRAY_WRAPPED
                } else {
                    SequenceMode.WHITESPACE_SEPARATED
                }
            }
            // After the step above the format is never AUTO_DETECT, so the error branch only keeps
            // the when exhaustive.
            val iterator: Iterator<Any?> = when (format) {
                SequenceMode.WHITESPACE_SEPARATED -> WhitespaceSeparatedIterator(json, lexer, deserializer)
                SequenceMode.ARRAY_WRAPPED -> ArrayWrappedIterator(json, lexer, deserializer)
                SequenceMode.AUTO_DETECT -> error("AbstractJsonLexer.determineFormat must be called beforehand.")
            }
            // The Sequence hands back the same iterator every time, so it is wrapped to allow only
            // one iteration.
            val sequence = Sequence { iterator }
            return OnceOnlySequence(sequence)
        }
    }
}
