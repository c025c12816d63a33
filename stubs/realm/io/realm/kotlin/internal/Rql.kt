// Stand-in for Realm's query language (part of Realm's database core, whose native library exists for
// Linux x86-64 only): the subset that the app writes. Comparisons (== = != <> < <= > >=, LIKE with * and ?,
// CONTAINS, BEGINSWITH, ENDSWITH, IN {..}, [c] for any case) of a key path, a literal ('text', numbers,
// true, false, nil, null) or an argument ($0), joined with AND, OR, NOT and parentheses; TRUEPREDICATE,
// FALSEPREDICATE; then SORT(path ASC|DESC, ..) and LIMIT(n). A key path through a
// list compares each of its elements (ANY).
package io.realm.kotlin.internal

import java.math.BigDecimal
import kotlin.reflect.KClass

internal object Rql {

    sealed interface Step {
        class Filter(val predicate: (Any) -> Boolean) : Step
        class SortBy(val keys: List<Pair<String, Boolean>>) : Step
        class Limit(val count: Int) : Step
    }

    fun parse(query: String, args: Array<out Any?>): List<Step> = Parser(tokenize(query), args).steps()

    @Suppress("UNCHECKED_CAST")
    fun <T> run(steps: List<Step>, objects: List<T>): List<T> {
        var result: List<Any> = objects as List<Any>
        // The filters first, then the sorts and limits in their order.
        for (step in steps.filterIsInstance<Step.Filter>()) result = result.filter(step.predicate)
        for (step in steps) result = when (step) {
            is Step.SortBy -> result.sortedWith { a, b ->
                step.keys.asSequence().map { (path, ascending) -> compare(valueAt(a, path), valueAt(b, path)) * if (ascending) 1 else -1 }
                    .firstOrNull { it != 0 } ?: 0
            }
            is Step.Limit -> result.take(step.count)
            else -> result
        }
        return result as List<T>
    }

    /** The value at a key path; a path through a list gives the list of its elements' values. */
    private fun valueAt(obj: Any?, path: String): Any? = valuesAt(obj, path.split('.'), 0).let { values -> if (values.size == 1) values[0] else values }

    private fun valuesAt(obj: Any?, path: List<String>, index: Int): List<Any?> {
        if (index == path.size) return listOf(obj)
        if (obj == null) return listOf(null)
        val field = Store.fieldNamed(obj.javaClass, path[index])
            ?: throw IllegalArgumentException("'${obj.javaClass.simpleName}' has no property '${path[index]}'")
        return when (val value = field.get(obj)) {
            is List<*> -> if (index == path.size - 1) listOf(value) else value.flatMap { valuesAt(it, path, index + 1) }
            else -> valuesAt(value, path, index + 1)
        }
    }

    /** Orders values as Realm sorts them: null first, numbers by value, the rest by their own order. */
    private fun compare(a: Any?, b: Any?): Int = when {
        a == null || b == null -> if (a == null && b == null) 0 else if (a == null) -1 else 1
        a is Number && b is Number -> number(a).compareTo(number(b))
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is String && b is String -> a.compareTo(b)
        a is Comparable<*> && a.javaClass == b.javaClass -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
        else -> a.toString().compareTo(b.toString())
    }

    fun convert(value: Any, type: KClass<*>): Any = when (type) {
        Long::class -> (value as Number).toLong()
        Int::class -> (value as Number).toInt()
        Double::class -> (value as Number).toDouble()
        Float::class -> (value as Number).toFloat()
        else -> value
    }

    private fun number(n: Number): BigDecimal = if (n is Double || n is Float) BigDecimal(n.toDouble()) else BigDecimal(n.toLong())

    private fun equal(a: Any?, b: Any?, anyCase: Boolean): Boolean = when {
        a == null || b == null -> a == null && b == null
        a is Number && b is Number -> number(a).compareTo(number(b)) == 0
        a is String && b is String -> a.equals(b, ignoreCase = anyCase)
        a is Boolean && b is String -> a.toString() == b.lowercase()
        a is String && b is Boolean -> b.toString() == a.lowercase()
        else -> a == b
    }

    private fun like(text: String, pattern: String, anyCase: Boolean): Boolean {
        val regex = pattern.map { c -> when (c) { '*' -> ".*"; '?' -> "."; else -> Regex.escape(c.toString()) } }.joinToString("")
        return Regex(regex, if (anyCase) setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL) else setOf(RegexOption.DOT_MATCHES_ALL)).matches(text)
    }

    private fun test(op: String, a: Any?, b: Any?, anyCase: Boolean): Boolean = when (op) {
        "==" -> equal(a, b, anyCase)
        "!=" -> !equal(a, b, anyCase)
        "<" -> a != null && b != null && compare(a, b) < 0
        "<=" -> a != null && b != null && compare(a, b) <= 0
        ">" -> a != null && b != null && compare(a, b) > 0
        ">=" -> a != null && b != null && compare(a, b) >= 0
        "LIKE" -> a is String && b is String && like(a, b, anyCase)
        "CONTAINS" -> a is String && b is String && a.contains(b, anyCase)
        "BEGINSWITH" -> a is String && b is String && a.startsWith(b, anyCase)
        "ENDSWITH" -> a is String && b is String && a.endsWith(b, anyCase)
        else -> throw IllegalArgumentException("Unsupported operator $op")
    }

    // --- reading the query ---

    private class Token(val kind: Char, val text: String, val value: Any? = null)

    private val operators = setOf("AND", "OR", "NOT", "IN", "LIKE", "CONTAINS", "BEGINSWITH", "ENDSWITH", "TRUEPREDICATE", "FALSEPREDICATE")

    private val keywords = operators + setOf("SORT", "LIMIT", "ASC", "ASCENDING", "DESC", "DESCENDING", "ANY", "SOME")

    private fun tokenize(query: String): List<Token> {
        val tokens = ArrayList<Token>()
        var i = 0
        while (i < query.length) {
            val c = query[i]
            when {
                c.isWhitespace() -> i++
                c == '\'' || c == '"' -> {
                    val text = StringBuilder()
                    i++
                    while (i < query.length && query[i] != c) {
                        if (query[i] == '\\' && i + 1 < query.length) i++
                        text.append(query[i++])
                    }
                    require(i < query.length) { "Invalid predicate: '$query': unterminated string" }
                    i++
                    tokens += Token('v', text.toString(), text.toString())
                }
                c == '$' -> {
                    val start = ++i
                    while (i < query.length && query[i].isDigit()) i++
                    tokens += Token('$', query.substring(start, i))
                }
                c.isDigit() || (c == '-' && i + 1 < query.length && query[i + 1].isDigit()) -> {
                    val start = i++
                    while (i < query.length && (query[i].isDigit() || query[i] == '.')) i++
                    val text = query.substring(start, i)
                    tokens += Token('v', text, if ('.' in text) text.toDouble() else text.toLong())
                }
                c.isLetter() || c == '_' || c == '@' -> {
                    val start = i
                    while (i < query.length && (query[i].isLetterOrDigit() || query[i] in "_.@")) i++
                    val word = query.substring(start, i)
                    val upper = word.uppercase()
                    tokens += when {
                        upper == "NIL" || upper == "NULL" -> Token('v', word, null)
                        upper == "TRUE" || upper == "FALSE" -> Token('v', word, upper == "TRUE")
                        upper in keywords -> Token('k', word)
                        else -> Token('p', word)
                    }
                }
                query.startsWith("[c]", i, ignoreCase = true) -> { tokens += Token('c', "[c]"); i += 3 }
                else -> {
                    val op = listOf("==", "!=", "<>", "<=", ">=", "&&", "||", "=", "<", ">", "!", "(", ")", "{", "}", ",")
                        .firstOrNull { query.startsWith(it, i) } ?: throw IllegalArgumentException("Invalid predicate: '$query' at $i")
                    i += op.length
                    tokens += when (op) {
                        "&&" -> Token('k', "AND")
                        "||" -> Token('k', "OR")
                        "!" -> Token('k', "NOT")
                        "=" -> Token('o', "==")
                        "<>" -> Token('o', "!=")
                        else -> Token(if (op in setOf("(", ")", "{", "}", ",")) op[0] else 'o', op)
                    }
                }
            }
        }
        return tokens
    }

    private class Parser(val tokens: List<Token>, val args: Array<out Any?>) {
        var at = 0

        fun peek(): Token? = tokens.getOrNull(at)
        fun isKeyword(word: String) = peek()?.let { it.kind == 'k' && it.text.uppercase() == word } == true
        fun next(): Token = tokens.getOrNull(at++) ?: throw IllegalArgumentException("Invalid predicate: it ends too early")
        fun expect(kind: Char) = next().also { require(it.kind == kind) { "Invalid predicate: '$kind' expected, '${it.text}' found" } }

        fun steps(): List<Step> {
            val steps = ArrayList<Step>()
            if (peek() != null && !isKeyword("SORT") && !isKeyword("LIMIT")) steps += Step.Filter(or())
            while (peek() != null) {
                val word = next().text.uppercase()
                expect('(')
                // Only SORT and LIMIT are read after the predicate: DISTINCT(..) fails here as
                // unexpected, unlike Realm's query language, which accepts it among them.
                steps += when (word) {
                    "SORT" -> Step.SortBy(list(')') { expect('p').text to when (next().text.uppercase()) {
                        "ASC", "ASCENDING" -> true
                        "DESC", "DESCENDING" -> false
                        else -> throw IllegalArgumentException("Invalid predicate: sort order expected")
                    } })
                    "LIMIT" -> Step.Limit((expect('v').value as Number).toInt()).also { expect(')') }
                    else -> throw IllegalArgumentException("Invalid predicate: unexpected '$word'")
                }
            }
            return steps
        }

        /** One element or more, separated by commas, up to [close]. */
        fun <E> list(close: Char, element: () -> E): List<E> {
            val elements = arrayListOf(element())
            while (peek()?.kind == ',') { next(); elements += element() }
            expect(close)
            return elements
        }

        fun or(): (Any) -> Boolean {
            var left = and()
            while (isKeyword("OR")) { next(); val l = left; val r = and(); left = { l(it) || r(it) } }
            return left
        }

        fun and(): (Any) -> Boolean {
            var left = not()
            while (isKeyword("AND")) { next(); val l = left; val r = not(); left = { l(it) && r(it) } }
            return left
        }

        fun not(): (Any) -> Boolean {
            if (isKeyword("NOT")) { next(); val inner = not(); return { !inner(it) } }
            if (peek()?.kind == '(') { next(); return or().also { expect(')') } }
            if (isKeyword("TRUEPREDICATE")) { next(); return { true } }
            if (isKeyword("FALSEPREDICATE")) { next(); return { false } }
            return comparison()
        }

        /** A value: a key path (read from the object), a literal, an argument or a {list}. */
        fun operand(): (Any) -> Any? {
            val token = next()
            return when (token.kind) {
                // A word such as "limit" or "desc" is a property where a value stands.
                'p', 'k' -> if (token.kind == 'k' && token.text.uppercase() in operators) {
                    throw IllegalArgumentException("Invalid predicate: unexpected '${token.text}'")
                } else { obj -> valueAt(obj, token.text) }
                'v' -> { _ -> token.value }
                '$' -> args.getOrElse(token.text.toInt()) { throw IllegalArgumentException("Request for argument at index ${token.text} but only ${args.size} arguments are provided") }
                    .let { arg -> { _ -> arg } }
                '{' -> {
                    val elements = if (peek()?.kind == '}') emptyList<(Any) -> Any?>().also { next() } else list('}') { operand() }
                    return { obj -> elements.map { it(obj) } }
                }
                else -> throw IllegalArgumentException("Invalid predicate: unexpected '${token.text}'")
            }
        }

        fun comparison(): (Any) -> Boolean {
            // Only ANY and SOME are skipped as quantifiers. ALL or NONE is read as a key path, so
            // the word that follows it fails as a missing operator, unlike Realm's query language,
            // which supports both.
            if (isKeyword("ANY") || isKeyword("SOME")) next()
            val left = operand()
            val op = next().let { if (it.kind == 'o' || it.kind == 'k') it.text.uppercase() else throw IllegalArgumentException("Invalid predicate: operator expected, '${it.text}' found") }
            val anyCase = if (peek()?.kind == 'c') { next(); true } else false
            val right = operand()
            if (op == "IN") return { obj -> many(right(obj)).let { values -> many(left(obj)).any { l -> values.any { r -> equal(l, r, anyCase) } } } }
            // A key path through a list holds when one of its elements does.
            return { obj -> right(obj).let { r -> many(left(obj)).any { l -> test(op, l, r, anyCase) } } }
        }

        fun many(value: Any?): List<Any?> = if (value is Collection<*>) value.toList() else listOf(value)
    }
}
