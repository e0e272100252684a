package unnamed;

public class sn {

    public static final sn f = new sn();
}
