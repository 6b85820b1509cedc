/*
 * Empty abstract base with no members; subclasses define all behaviour.
 */
package com.midetro.card.ftsengine.provider;

public abstract class FTSDataProvider {
}
