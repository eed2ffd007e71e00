package ru.cyvatix.core.debug;

import java.util.HashMap;

/**
 * The "meta" object of a search chunk: server-side debug information, kept whole, name to value,
 * for the dev settings' search debug.
 */
public class MetaInf extends HashMap<String, Object> {
}
