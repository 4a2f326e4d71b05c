/*
 * Single-method callback that receives a non-null data tower id string.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public interface TowerIdListener {
   void onDataTowerId(@NotNull String dataTowerId);
}
