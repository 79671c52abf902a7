/*
 * Exposes the contact_persons string constant through the JVM class ContactPersonKt.
 */
@file:JvmName("ContactPersonKt")

package com.calvinix.quick_start.repo.models.db_models

const val contact_persons = "contact_persons"
