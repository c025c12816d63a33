/*
 * Holds four shared ModuleWrapperDao instances, each a MaterialCategoryDaoImpl built once at class
 * load with a fixed code, and returns them from getters.
 */
package o;

public final class OrganizationDao
{
  private static final ModuleWrapperDao dao1000 = (ModuleWrapperDao)new MaterialCategoryDaoImpl(1000);
  private static final ModuleWrapperDao dao1007 = (ModuleWrapperDao)new MaterialCategoryDaoImpl(1007);
  private static final ModuleWrapperDao dao1008 = (ModuleWrapperDao)new MaterialCategoryDaoImpl(1008);
  private static final ModuleWrapperDao dao1002 = (ModuleWrapperDao)new MaterialCategoryDaoImpl(1002);
  
  public static final ModuleWrapperDao newDao1008()
  {
    // Unlike getDao1008, each call builds a new instance, so the result is never the shared one.
    return (ModuleWrapperDao)new MaterialCategoryDaoImpl(1008);
  }
  
  public static final ModuleWrapperDao getDao1000()
  {
    return dao1000;
  }
  
  public static final ModuleWrapperDao getDao1007()
  {
    return dao1007;
  }
  
  public static final ModuleWrapperDao getDao1008()
  {
    return dao1008;
  }
  
  public static final ModuleWrapperDao getDao1002()
  {
    return dao1002;
  }
}
