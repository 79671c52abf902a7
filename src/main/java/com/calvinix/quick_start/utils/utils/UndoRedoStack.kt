/*
 * Keeps an undo history in two stacks: addAction pushes a value and empties the redo stack, undo
 * moves the top value to the redo stack and returns the one now on top, and redo moves it back and
 * returns it. Undo and redo throw IllegalStateException when their stack is empty.
 */
package com.calvinix.quick_start.utils.utils

import java.util.Stack

import org.slf4j.Logger
import org.slf4j.LoggerFactory

public class UndoRedoStack<E> {
    val LOG: Logger = LoggerFactory.getLogger(UndoRedoStack::class.java)
    private val undoStack: Stack<E> = Stack()
    private val redoStack: Stack<E> = Stack()

    fun addAction(value: E): E {
        undoStack.push(value)
        redoStack.clear()
        LOG.debug("Action addAction = Undo ${undoStack.size} Rendo ${redoStack.size} = ${undoStack.size + redoStack.size}")
        return value
    }

    fun canUndo(): Boolean {
        return undoStack.isNotEmpty()
    }

    fun canRedo(): Boolean {
        return redoStack.isNotEmpty()
    }

    fun undo(): E {
        if (!canUndo()) throw IllegalStateException()
        // The bottom entry is never moved, so undo with one entry returns it unchanged and leaves
        // the redo stack empty.
        if (undoStack.size == 1) return undoStack.peek()
        redoStack.push(undoStack.pop())
        LOG.debug("Action undo = Undo ${undoStack.size} Rendo ${redoStack.size} = ${undoStack.size + redoStack.size}")
        return undoStack.peek()
    }

    fun redo(): E {
        if (!canRedo()) throw IllegalStateException()
        val r = redoStack.pop()
        undoStack.push(r)
        LOG.debug("Action redo = Undo ${undoStack.size} Rendo ${redoStack.size} = ${undoStack.size + redoStack.size}")
        return r
    }

    public fun clear() {
        undoStack.clear()
        redoStack.clear()
    }
}
