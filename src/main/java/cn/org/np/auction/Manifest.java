/*
 * Holds the custom permission name string declared for this package.
 */
package cn.org.np.auction;

public final class Manifest {
  public static final class permission {
    public static final String JOPERATE_MESSAGE = "cn.org.np.auction.permission.JOPERATE_MESSAGE";
  }
}
