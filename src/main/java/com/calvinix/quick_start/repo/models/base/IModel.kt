/*
 * Contract requiring each model to produce a string identifier on demand.
 */
package com.calvinix.quick_start.repo.models.base

interface IModel {
    fun generateModelId(): String
}
