/*
 * Empty marker interface that declares no members for implementers.
 */
package com.calvinix.ones_api.base.model_convertation.base

interface IModel {}
