/*
 * Declares an empty marker interface with no members.
 */
package com.calvinix.ones_api.rest.base

interface IRequest
