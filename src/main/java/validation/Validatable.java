package validation;

/**
 * 可校验能力接口
 */
public interface Validatable {

    /**
     * 判断当前对象是否合法
     * @return 合法返回true,否则返回false
     */
    boolean isValid();
}
