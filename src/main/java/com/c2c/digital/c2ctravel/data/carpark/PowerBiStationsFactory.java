/*
 * Collects string maps in insertion order and says whether any of them holds a given key.
 * getHashMapList returns the live list, so changes made through it affect compareKeys.
 */
package com.c2c.digital.c2ctravel.data.carpark;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PowerBiStationsFactory {
   private List<Map<String, String>> hashMapList = new ArrayList<>();

    public void addHashMap(Map<String, String> hashMap) {
        hashMapList.add(hashMap);
    }

    /**
     * A linear scan that stops at the first map containing the key; it returns false when no map
     * has been added.
     */
    public boolean compareKeys(String key) {
        for (Map<String, String> hashMap : hashMapList) {
            if (hashMap.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    public List<Map<String, String>> getHashMapList() {
        return hashMapList;
    }
}
