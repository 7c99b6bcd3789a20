// Stand-in for Luban 1.1.x (not served): decides whether a file is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
