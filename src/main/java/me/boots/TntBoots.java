/*
 * Declares an empty public class in me.boots that has no members at all.
 */
package me.boots;

public class TntBoots {
	
}
