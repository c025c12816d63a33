/*
 * Gathers items from a Source for given options: a ConstSource answers and fills collections
 * itself, while any other source has its write(options) result added.
 */
package app

/**
 * Collects the items of [src] for [options] into a new list.
 */
public fun collectItems(src: Source, options: Options): List<Item> = ArrayList<Item>().also { collectInto(src, options, it) }

/**
 * For sources other than ConstSource, this builds the whole item list only to check emptiness.
 */
public fun hasItems(src: Source, options: Options): Boolean {
    return when (src) {
        is ConstSource -> src.hasItems(options)
        else -> collectItems(src, options).isNotEmpty()
    }
}

public fun collectInto(src: Source, options: Options, consumer: MutableCollection<Item>) {
    when (src) {
        is ConstSource -> src.collectInto(options, consumer)
        else -> consumer.addAll(src.write(options))
    }
}
