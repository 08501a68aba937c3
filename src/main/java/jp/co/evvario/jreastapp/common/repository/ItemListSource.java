/*
 * Source of two raw lists: the entries and the complete set.
 */
package jp.co.evvario.jreastapp.common.repository;

import java.util.List;

/**
 * リストの提供元
 */
public interface ItemListSource {
    List getEntries();

    List getAll();
}
