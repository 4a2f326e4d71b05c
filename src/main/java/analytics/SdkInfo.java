package analytics;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * * SDK version Number
 */
@Metadata(
   bv = {},
   k = 1,
   mv = {1, 6, 0},
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"},
   d2 = {"Ln7/e;", "", "<init>", "()V", "roiquery-core_publicRelease"}
)
public final class SdkInfo {
   public static final int version = 1;
   @NotNull
   public static final SdkInfo instance = new SdkInfo();

   private SdkInfo() {
   }
}
