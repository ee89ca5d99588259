package com.tencent.qcloud.tim.uikit.component.face

import event.EventMessage

import org.greenrobot.eventbus.EventBus

/**
 * Process-wide in-memory list. addEmoticon keeps the newest entries first.
 */
object EmoticonCollectionManager {

    private val emoticonCollection = mutableListOf<Emoticon>()
    private var loaded = false;

    /**
     * Replaces the whole list. Unlike addEmoticon, it posts no change event.
     */
    fun addAllEmoticons(emoticons: List<Emoticon>) {
        emoticonCollection.clear()
        emoticonCollection.addAll(emoticons)
    }

    // Puts the emoticon first, dropping an existing entry with the same id or md5
    fun addEmoticon(emoticon: Emoticon) {
        // Only the first match is removed. If id and md5 match different entries, one of them
        // stays.
        emoticonCollection.find { it.id == emoticon.id || it.md5 == emoticon.md5 }?.let {
            emoticonCollection.remove(it)
        }
        emoticonCollection.add(0, emoticon)
        EventBus.getDefault().post(EventMessage(147))
    }

    fun list(): List<Emoji> {
        return emoticonCollection.map { it.toEmoji() }
    }

    /**
     * Returns the removed entry, or null when no id matches. No event is posted.
     */
    fun removeEmoticon(id: Int): Emoticon? {
        return emoticonCollection.find { it.id == id }?.apply {
            emoticonCollection.remove(this)
        }
    }

    fun clear() {
        emoticonCollection.clear()
    }

    fun clearEmoticons() {
        emoticonCollection.clear()
    }

    /**
     * Only flagReset clears loaded. Clearing the list leaves it set.
     */
    fun flag() {
        this.loaded = true
    }

    fun flagReset() {
        this.loaded = false
    }

    fun getEmoticon(id: Int): Emoticon? {
        return emoticonCollection.find { it.id == id }
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    /**
     * Returns the backing list itself. Changes made through it post no event.
     */
    fun origin(): MutableList<Emoticon> {
        return emoticonCollection
    }

    // Tells listeners that the collection changed
    fun update() {
        EventBus.getDefault().post(EventMessage(147))
    }

    /** Fills [target] (the backing list) with the liked emoticons from the server and marks the collection loaded. */
    fun initLike(target: MutableList<Emoticon>, likes: List<Emoticon>) {
        target.clear()
        target.addAll(likes)
        flag()
        update()
    }

    /** Puts a newly liked emoticon first, as addEmoticon does. */
    fun addLike(wrapper: EmoticonWrapper) = addEmoticon(wrapper.emoticon)

    /** Moves the emoticon with this id to the front; an unknown id changes nothing. */
    fun moveToTop(id: Int) {
        removeEmoticon(id)?.let {
            emoticonCollection.add(0, it)
            update()
        }
    }

    /** Removes the given emoticons, matched by id. */
    fun delete(emoticons: List<Emoticon>) {
        val ids = emoticons.map { it.id }.toSet()
        emoticonCollection.removeAll { it.id in ids }
        update()
    }
}
