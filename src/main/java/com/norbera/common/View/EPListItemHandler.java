package com.norbera.common.View;

/**
 * Handed to list item views; no member is called yet.
 */
public interface EPListItemHandler
{
}
