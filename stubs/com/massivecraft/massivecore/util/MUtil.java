// Stand-in for MassiveCore's MUtil.
package com.massivecraft.massivecore.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class MUtil {
    @SafeVarargs
    public static <T> Set<T> set(T... items) { return new LinkedHashSet<>(Arrays.asList(items)); }
}
